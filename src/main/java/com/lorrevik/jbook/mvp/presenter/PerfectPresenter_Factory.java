/*
 * Produces PerfectPresenter instances from five providers, using the CollectContract model and
 * view as constructor arguments. The error handler, AppManager and Application are then injected
 * via PerfectPresenter_MembersInjector. get() forwards to newPerfectPresenter(), and nothing is
 * cached, so each call creates a new presenter and calls every provider once.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.CollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectPresenter_Factory implements Factory<PerfectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved when the factory is
   * built.
   */
  public PerfectPresenter_Factory(Provider<CollectContract.Model> modelProvider, Provider<CollectContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectPresenter get() {
    return newPerfectPresenter();
  }

  /**
   * The three injections run only after the constructor, so the PerfectPresenter constructor
   * cannot depend on those fields.
   */
  public PerfectPresenter newPerfectPresenter() {
    PerfectPresenter instance = new PerfectPresenter(modelProvider.get(), view2Provider.get());
    PerfectPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PerfectPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    PerfectPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the constructor, with the same argument order.
   */
  public static PerfectPresenter_Factory create(Provider<CollectContract.Model> modelProvider, Provider<CollectContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider) {
    return new PerfectPresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mAppManagerProvider,mApplicationProvider);
  }
}
