/*
 * Four static setters assign the error handler, AppManager, Application and current User directly
 * into MyVideoListPresenter's fields, without null checks. MyVideoListPresenter_Factory invokes
 * them once each after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVideoListPresenter_MembersInjector {
  public static void injectErrorHandler(MyVideoListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectAppManager(MyVideoListPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(MyVideoListPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectUser(MyVideoListPresenter instance, User currentUser) {
    instance.currentUser = currentUser;
  }
}
