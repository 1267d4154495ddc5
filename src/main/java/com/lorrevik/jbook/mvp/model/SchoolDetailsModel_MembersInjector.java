/*
 * Static setters that write a Gson and an Application into an already constructed
 * SchoolDetailsModel, one setter per field.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SchoolDetailsModel_MembersInjector {
  public static void injectGson(SchoolDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SchoolDetailsModel instance, Application application) {
    instance.application = application;
  }
}
