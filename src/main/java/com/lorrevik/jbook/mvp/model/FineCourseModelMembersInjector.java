/*
 * Assigns a Gson and an Application directly to a FineCourseModel's fields; FineCourseModelFactory
 * calls both right after construction.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class FineCourseModelMembersInjector {
  public static void injectGson(FineCourseModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(FineCourseModel instance, Application application) {  
    instance.application = application;
  }
}
