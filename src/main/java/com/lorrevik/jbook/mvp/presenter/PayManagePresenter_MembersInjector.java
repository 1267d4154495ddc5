/*
 * Four static setters write the error handler, Application, ImageLoader and AppManager into
 * PayManagePresenter's fields by direct assignment, without null checks.
 * PayManagePresenter_Factory calls them once for each new presenter, right after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayManagePresenter_MembersInjector {
  public static void injectErrorHandler(PayManagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(PayManagePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(PayManagePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(PayManagePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
