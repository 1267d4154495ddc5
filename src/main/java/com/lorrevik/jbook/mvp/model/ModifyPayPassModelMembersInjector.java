/*
 * Sets a ModifyPayPassModel's gson and application fields to the given values;
 * ModifyPayPassModelFactory uses these just after constructing the model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class ModifyPayPassModelMembersInjector {
  public static void injectGson(ModifyPayPassModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(ModifyPayPassModel instance, Application application) {  
    instance.application = application;
  }
}
