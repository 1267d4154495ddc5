/*
 * Four static setters store the error handler, Application, ImageLoader and AppManager directly in
 * PrivacyMangePresenter's fields, with no null checks. PrivacyMangePresenter_Factory calls them
 * once for each new presenter, after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyMangePresenter_MembersInjector {
  public static void injectErrorHandler(PrivacyMangePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectApplication(PrivacyMangePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectImageLoader(PrivacyMangePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectAppManager(PrivacyMangePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
