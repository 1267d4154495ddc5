/*
 * Assigns a Gson and an Application to a SchoolStyleModel's fields; SchoolStyleModelFactory
 * invokes both straight after construction.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SchoolStyleModelMembersInjector {
  public static void injectGson(SchoolStyleModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SchoolStyleModel instance, Application application) {  
    instance.application = application;
  }
}
