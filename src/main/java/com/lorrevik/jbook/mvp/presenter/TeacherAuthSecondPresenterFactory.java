/*
 * Builds a TeacherAuthSecondPresenter from five providers. get() constructs it with the
 * CaptchaContract model and view, then sets the error handler, app manager and application through
 * TeacherAuthSecondPresenterInjector. No image loader is provided to this presenter. create() is
 * the static entry point for wiring the providers.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.lorrevik.jbook.mvp.contract.CaptchaContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAuthSecondPresenterFactory implements Factory<TeacherAuthSecondPresenter> {
  private final Provider<CaptchaContract.Model> modelProvider;

  private final Provider<CaptchaContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the five providers; none is called until get().
   */
  public TeacherAuthSecondPresenterFactory(
      Provider<CaptchaContract.Model> modelProvider,
      Provider<CaptchaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherAuthSecondPresenter get() {
    // Only model and view are available during construction. The three fields set below are not
    // yet assigned by this factory at that point.
    TeacherAuthSecondPresenter presenter =
        new TeacherAuthSecondPresenter(modelProvider.get(), viewProvider.get());
    // The three writes are independent of each other, so their order has no effect on the result.
    TeacherAuthSecondPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    TeacherAuthSecondPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    TeacherAuthSecondPresenterInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory per call with no caching.
   */
  public static TeacherAuthSecondPresenterFactory create(
      Provider<CaptchaContract.Model> modelProvider,
      Provider<CaptchaContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TeacherAuthSecondPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
