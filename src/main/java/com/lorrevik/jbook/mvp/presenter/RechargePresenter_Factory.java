/*
 * Creates RechargePresenter instances from six providers, passing the FeedbackContract model and
 * view to the constructor. The error handler, Application, ImageLoader and AppManager are then
 * handed to static set methods on RechargePresenterInjector. get() delegates to
 * newRechargePresenter() and keeps no instance, so each call builds a new presenter and calls
 * every provider once more.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.FeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<FeedbackContract.Model> modelProvider;

  private final Provider<FeedbackContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes its arguments in the order model, view, error handler, Application, ImageLoader,
   * AppManager. The providers are kept and are not called here.
   */
  public RechargePresenter_Factory(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return newRechargePresenter();
  }

  /**
   * Unlike the other factories, this method calls set-prefixed methods on
   * RechargePresenterInjector rather than inject methods on a RechargePresenter_MembersInjector.
   * All four calls happen after the constructor returns.
   */
  public RechargePresenter newRechargePresenter() {
    RechargePresenter instance = new RechargePresenter(modelProvider.get(), view2Provider.get());
    RechargePresenterInjector.setErrorHandler(instance, mErrorHandlerProvider.get());
    RechargePresenterInjector.setApplication(instance, mApplicationProvider.get());
    RechargePresenterInjector.setImageLoader(instance, mImageLoaderProvider.get());
    RechargePresenterInjector.setAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that forwards its arguments to the constructor in the same order.
   */
  public static RechargePresenter_Factory create(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RechargePresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mApplicationProvider,mImageLoaderProvider, mAppManagerProvider);
  }
}
