/*
 * Holds three static setters that TeacherAuthFirstPresenterFactory calls after constructing a
 * TeacherAuthFisrtPresenter. Each writes its argument directly into the matching field, with no
 * null check.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAuthFirstPresenterInjector {
  public static void injectErrorHandler(TeacherAuthFisrtPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(TeacherAuthFisrtPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(TeacherAuthFisrtPresenter instance, Application application) {
    instance.application = application;
  }
}
