/*
 * Four static setters assign the error handler, Application, ImageLoader and AppManager directly
 * into ModifyPayPassPresenter's fields. They do no null checks, so a null from a provider is
 * stored as given. ModifyPayPassPresenter_Factory calls them once each, right after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPassPresenter_MembersInjector {
  public static void injectErrorHandler(ModifyPayPassPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(ModifyPayPassPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(ModifyPayPassPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(ModifyPayPassPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
