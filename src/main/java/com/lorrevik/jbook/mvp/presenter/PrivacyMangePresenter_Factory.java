/*
 * Builds PrivacyMangePresenter instances for Dagger, passing the HistoryContract model and view
 * into the constructor. It then writes the error handler, Application, ImageLoader and AppManager
 * into the presenter through PrivacyMangePresenter_MembersInjector. get() delegates to
 * newPrivacyMangePresenter() and caches nothing, so every call yields a new presenter and calls
 * all six providers again.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.HistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyMangePresenter_Factory implements Factory<PrivacyMangePresenter> {
  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The argument order is model, view, error handler, Application, ImageLoader, AppManager, and
   * create() forwards in exactly this order. The providers are only stored here.
   */
  public PrivacyMangePresenter_Factory(Provider<HistoryContract.Model> modelProvider, Provider<HistoryContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PrivacyMangePresenter get() {
    return newPrivacyMangePresenter();
  }

  /**
   * The injected fields are set after the constructor returns, so the constructor cannot read
   * imageLoader or the other three fields.
   */
  public PrivacyMangePresenter newPrivacyMangePresenter() {
    PrivacyMangePresenter instance = new PrivacyMangePresenter(modelProvider.get(), view2Provider.get());
    PrivacyMangePresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PrivacyMangePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    PrivacyMangePresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PrivacyMangePresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PrivacyMangePresenter_Factory create(Provider<HistoryContract.Model> modelProvider, Provider<HistoryContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrivacyMangePresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mApplicationProvider,mImageLoaderProvider, mAppManagerProvider);
  }
}
