/*
 * Stores the given Gson and Application in a SearchSchoolModel's fields; SearchSchoolModelFactory
 * uses both right after building the model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SearchSchoolModelMembersInjector {
  public static void injectGson(SearchSchoolModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SearchSchoolModel instance, Application application) {  
    instance.application = application;
  }
}
