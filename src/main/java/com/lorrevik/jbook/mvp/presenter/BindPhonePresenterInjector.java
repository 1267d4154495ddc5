/*
 * Writes dependencies straight into BindPhonePresenter fields. This compiles only while those
 * fields stay visible within this package. Values, null included, are stored without any check.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterInjector {
  public static void setErrorHandler(BindPhonePresenter bindPhonePresenter,
      RxErrorHandler errorHandler) {
    bindPhonePresenter.errorHandler = errorHandler;
  }

  public static void setAppManager(BindPhonePresenter bindPhonePresenter, AppManager appManager) {
    bindPhonePresenter.appManager = appManager;
  }

  public static void setApplication(BindPhonePresenter bindPhonePresenter, Application application) {
    bindPhonePresenter.application = application;
  }
}
