/*
 * Writes a Gson and an Application into a TabIndexModel's fields; TabIndexModelFactory calls both
 * just after construction.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class TabIndexModelMembersInjector {
  public static void injectGson(TabIndexModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(TabIndexModel instance, Application application) {  
    instance.application = application;
  }
}
