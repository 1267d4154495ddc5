/*
 * Static setters that write a Gson and an Application into an already constructed
 * SchoolCourseModel, one setter per field.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SchoolCourseModel_MembersInjector {
  public static void injectGson(SchoolCourseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SchoolCourseModel instance, Application application) {
    instance.application = application;
  }
}
