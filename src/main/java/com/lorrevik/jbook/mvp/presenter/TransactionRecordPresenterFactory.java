/*
 * Builds a TransactionRecordPresenter from six providers. get() constructs it with the
 * PlaceholderContract model and view. It then uses TransactionRecordPresenterInjector to set the
 * error handler, application, image loader and app manager. Unlike the search and tab factories,
 * there are no adapters, layout managers or lists. create() is the static entry point for wiring.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.lorrevik.jbook.mvp.contract.PlaceholderContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionRecordPresenterFactory implements Factory<TransactionRecordPresenter> {
  private final Provider<PlaceholderContract.Model> modelProvider;

  private final Provider<PlaceholderContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the six providers; a failing binding is noticed when get() first runs.
   */
  public TransactionRecordPresenterFactory(
      Provider<PlaceholderContract.Model> modelProvider,
      Provider<PlaceholderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TransactionRecordPresenter get() {
    // The constructor receives just the model and view. The four fields written afterward are not
    // yet set by this factory while it runs.
    TransactionRecordPresenter presenter =
        new TransactionRecordPresenter(modelProvider.get(), viewProvider.get());
    // Each injected value comes from a separate provider call. Whether it is shared with other
    // presenters depends on that binding's scope.
    TransactionRecordPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    TransactionRecordPresenterInjector.injectApplication(presenter, applicationProvider.get());
    TransactionRecordPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    TransactionRecordPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory per call without caching.
   */
  public static TransactionRecordPresenterFactory create(
      Provider<PlaceholderContract.Model> modelProvider,
      Provider<PlaceholderContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TransactionRecordPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
