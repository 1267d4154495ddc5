/*
 * Sets a SearchAllModel's gson and application fields to the values passed in;
 * SearchAllModelFactory calls both right after constructing it.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class SearchAllModelMembersInjector {
  public static void injectGson(SearchAllModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(SearchAllModel instance, Application application) {  
    instance.application = application;
  }
}
