/*
 * Holds three static setters that TeacherAuthSecondPresenterFactory calls after constructing a
 * TeacherAuthSecondPresenter. Each assigns its argument directly to the matching field without
 * validation.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAuthSecondPresenterInjector {
  public static void injectErrorHandler(TeacherAuthSecondPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(TeacherAuthSecondPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TeacherAuthSecondPresenter instance,
      Application application) {
    instance.application = application;
  }
}
