/*
 * Three static setters assign the error handler, AppManager and Application directly into
 * PerfectPresenter's fields, with no null checks. PerfectPresenter_Factory calls them once each
 * after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectPresenter_MembersInjector {
  public static void injectErrorHandler(PerfectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectAppManager(PerfectPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(PerfectPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }
}
