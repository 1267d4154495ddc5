/*
 * Builds MainPresenter instances for Dagger from five providers that are stored when the factory
 * is constructed. get() hands off to newMainPresenter(), which takes the SettingsContract model
 * and view from their providers for the constructor. It then takes the error handler, AppManager
 * and Application and writes them in through MainPresenter_MembersInjector. Nothing is cached, so
 * every get() builds a new presenter and calls each provider again.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.SettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SettingsContract.Model> modelProvider;

  private final Provider<SettingsContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MainPresenter_Factory(Provider<SettingsContract.Model> modelProvider, Provider<SettingsContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainPresenter get() {
    return newMainPresenter();
  }

  /**
   * The three injected fields are assigned only after the constructor returns, so code inside the
   * MainPresenter constructor cannot rely on them yet. For example, two get() calls give two
   * distinct presenters, and each call triggers all five providers once.
   */
  public MainPresenter newMainPresenter() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), view2Provider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that is equivalent to the constructor and takes its arguments in the same
   * order.
   */
  public static MainPresenter_Factory create(Provider<SettingsContract.Model> modelProvider, Provider<SettingsContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider) {
    return new MainPresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mAppManagerProvider,mApplicationProvider);
  }
}
