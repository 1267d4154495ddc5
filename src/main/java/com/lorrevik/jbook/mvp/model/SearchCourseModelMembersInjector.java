/*
 * Assigns the given Gson and Application to a SearchCourseModel's fields; SearchCourseModelFactory
 * calls both after construction.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SearchCourseModelMembersInjector {
  public static void injectGson(SearchCourseModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SearchCourseModel instance, Application application) {  
    instance.application = application;
  }
}
