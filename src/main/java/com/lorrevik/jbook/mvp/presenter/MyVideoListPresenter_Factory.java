/*
 * Creates MyVideoListPresenter instances from six providers. The VideoListContract model and view
 * are passed to the constructor. The error handler, AppManager, Application and current User are
 * then injected through MyVideoListPresenter_MembersInjector. get() simply calls
 * newMyVideoListPresenter(), so each request gives a new presenter, and every provider is
 * consulted once per request.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.VideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVideoListPresenter_Factory implements Factory<MyVideoListPresenter> {
  private final Provider<VideoListContract.Model> modelProvider;

  private final Provider<VideoListContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<User> currentUserProvider;

  /**
   * Stores the providers only; nothing is fetched until get() or newMyVideoListPresenter() runs.
   */
  public MyVideoListPresenter_Factory(Provider<VideoListContract.Model> modelProvider, Provider<VideoListContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider, Provider<User> currentUserProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public MyVideoListPresenter get() {
    return newMyVideoListPresenter();
  }

  /**
   * The User is injected last, after the constructor has finished, so the constructor cannot read
   * currentUser. Whether presenters share one User object depends on how currentUserProvider is
   * scoped.
   */
  public MyVideoListPresenter newMyVideoListPresenter() {
    MyVideoListPresenter instance = new MyVideoListPresenter(modelProvider.get(), view2Provider.get());
    MyVideoListPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MyVideoListPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    MyVideoListPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    MyVideoListPresenter_MembersInjector.injectUser(instance, currentUserProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's argument order exactly.
   */
  public static MyVideoListPresenter_Factory create(Provider<VideoListContract.Model> modelProvider, Provider<VideoListContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider, Provider<User> currentUserProvider) {
    return new MyVideoListPresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mAppManagerProvider,mApplicationProvider, currentUserProvider);
  }
}
