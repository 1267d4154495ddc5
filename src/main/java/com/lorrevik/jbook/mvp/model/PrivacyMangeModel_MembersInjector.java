/*
 * Static setters that write a Gson and an Application into an already constructed
 * PrivacyMangeModel, one setter per field.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PrivacyMangeModel_MembersInjector {
  public static void injectGson(PrivacyMangeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivacyMangeModel instance, Application application) {
    instance.application = application;
  }
}
