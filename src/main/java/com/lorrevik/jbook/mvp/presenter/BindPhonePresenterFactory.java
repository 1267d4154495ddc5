/*
 * Builds BindPhonePresenter objects on demand for dependency injection. The constructor receives
 * the model and view, and the remaining three dependencies are written afterwards through
 * BindPhonePresenterInjector. Each get() call asks every stored Provider again and returns a new
 * presenter. Whether presenters share an error handler, app manager or application therefore
 * depends only on how those providers are scoped.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.mvp.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final Provider<UploadContract.Model> modelProvider;

  private final Provider<UploadContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public BindPhonePresenterFactory(Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider calls run in source order. If one throws, the half-built presenter is dropped and
   * the exception reaches the caller. Setters that come after the failing call never run.
   */
  @Override
  public BindPhonePresenter get() {
    BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), viewProvider.get());
    BindPhonePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    BindPhonePresenterInjector.setAppManager(instance, appManagerProvider.get());
    BindPhonePresenterInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the five providers to the constructor. Nothing is
   * resolved until get() is called.
   */
  public static BindPhonePresenterFactory create(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new BindPhonePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
