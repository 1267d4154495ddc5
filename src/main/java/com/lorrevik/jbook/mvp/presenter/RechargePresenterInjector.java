/*
 * Assigns the error handler, application, image loader and app manager directly to
 * RechargePresenter's package-visible fields. It only sets references, so whatever the caller
 * passes, including null, is what the presenter later sees. Each setter touches exactly one field
 * and has no other effect.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenterInjector {
  public static void setErrorHandler(RechargePresenter rechargePresenter,
      RxErrorHandler errorHandler) {
    rechargePresenter.errorHandler = errorHandler;
  }

  public static void setApplication(RechargePresenter rechargePresenter, Application application) {
    rechargePresenter.application = application;
  }

  public static void setImageLoader(RechargePresenter rechargePresenter, ImageLoader imageLoader) {
    rechargePresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(RechargePresenter rechargePresenter, AppManager appManager) {
    rechargePresenter.appManager = appManager;
  }
}
