/*
 * Static setters that write a Gson and an Application into an already constructed RechargeModel,
 * one setter per field.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RechargeModel_MembersInjector {
  public static void injectGson(RechargeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RechargeModel instance, Application application) {
    instance.application = application;
  }
}
