/*
 * Holds four static setters that TransactionRecordPresenterFactory calls after constructing a
 * TransactionRecordPresenter. Each writes its argument directly into the named field. There is no
 * null check, and a later call replaces the earlier value.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionRecordPresenterInjector {
  public static void injectErrorHandler(TransactionRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TransactionRecordPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TransactionRecordPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TransactionRecordPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
