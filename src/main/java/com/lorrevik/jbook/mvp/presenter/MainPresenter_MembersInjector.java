/*
 * Three static setters assign the error handler, AppManager and Application directly into
 * MainPresenter's fields, with no null checks. MainPresenter_Factory calls them once for each new
 * presenter, right after the constructor.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(MainPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }
}
