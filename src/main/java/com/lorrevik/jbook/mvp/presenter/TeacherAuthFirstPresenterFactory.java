/*
 * Builds a TeacherAuthFisrtPresenter from five providers. get() constructs it with the
 * TeacherAuthContract model and view, then uses TeacherAuthFirstPresenterInjector to set the error
 * handler, app manager and application. Unlike several sibling factories, no image loader is
 * injected. create() is the static entry point for wiring.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAuthFirstPresenterFactory implements Factory<TeacherAuthFisrtPresenter> {
  private final Provider<TeacherAuthContract.Model> modelProvider;

  private final Provider<TeacherAuthContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; any binding failure surfaces on the first get().
   */
  public TeacherAuthFirstPresenterFactory(
      Provider<TeacherAuthContract.Model> modelProvider,
      Provider<TeacherAuthContract.View2> viewProvider,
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
  public TeacherAuthFisrtPresenter get() {
    // Model and view reach the constructor. The three injected fields are not yet set by this
    // factory while that constructor runs.
    TeacherAuthFisrtPresenter presenter =
        new TeacherAuthFisrtPresenter(modelProvider.get(), viewProvider.get());
    // The app manager is injected before the application here. Each write is independent, so that
    // order carries no dependency.
    TeacherAuthFirstPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    TeacherAuthFirstPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    TeacherAuthFirstPresenterInjector.injectApplication(presenter, applicationProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory per call with no caching.
   */
  public static TeacherAuthFirstPresenterFactory create(
      Provider<TeacherAuthContract.Model> modelProvider,
      Provider<TeacherAuthContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new TeacherAuthFirstPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
