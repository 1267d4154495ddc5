/*
 * Stores a Gson and an Application into a SchoolModel's fields, assigning each value exactly as
 * given.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SchoolModelMembersInjector {
  public static void injectGson(SchoolModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SchoolModel instance, Application application) {  
    instance.application = application;
  }
}
