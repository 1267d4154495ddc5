/*
 * Writes the given Gson and Application into a PayManageModel's fields; PayManageModelFactory
 * calls both after building the model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class PayManageModelMembersInjector {
  public static void injectGson(PayManageModel instance, Gson gson) {  
    instance.gson = gson;
  }

  public static void injectApplication(PayManageModel instance, Application application) {  
    instance.application = application;
  }
}
