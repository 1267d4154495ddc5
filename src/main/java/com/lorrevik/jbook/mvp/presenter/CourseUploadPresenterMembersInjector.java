/*
 * Static setters that assign dependencies straight into CourseUploadPresenter's package-visible
 * fields, so they must stay in the same package. Each overwrites its field with whatever it is
 * passed.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseUploadPresenterMembersInjector {
  public static void injectErrorHandler(CourseUploadPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(CourseUploadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(CourseUploadPresenter instance, Application application) {
    instance.application = application;
  }
}
