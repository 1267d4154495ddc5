/*
 * Writes the given Gson and Application into a SchoolTeacherModel's fields;
 * SchoolTeacherModelFactory calls both after creating the model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SchoolTeacherModelMembersInjector {
  public static void injectGson(SchoolTeacherModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SchoolTeacherModel instance, Application application) {  
    instance.application = application;
  }
}
