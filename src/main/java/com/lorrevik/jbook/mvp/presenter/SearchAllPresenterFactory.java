/*
 * Builds a SearchAllPresenter on demand. The constructor only stores eight providers. Each call to
 * get() pulls the SearchContract model and view to run the presenter's constructor, then pulls the
 * other six dependencies and passes them to SearchAllPresenterInjector, which writes them into the
 * presenter's fields. The static create method is how a component wires the providers in. Nothing
 * is resolved until get() runs.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenterFactory implements Factory<SearchAllPresenter> {
  /**
   * Only the model and view providers feed the presenter's constructor; the other six feed field
   * writes after construction.
   */
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies a SchoolAdapter. Although this provider is named searchListAdapter,
   * SearchAllPresenterInjector stores its value in the presenter's schoolAdapter field.
   */
  private final Provider<SchoolAdapter> searchListAdapterProvider;

  private final Provider<CourseAdapter> courseListAdapterProvider;

  /**
   * Stores the providers without calling any of them, so a binding that cannot produce its value
   * fails on the first get(), not here.
   */
  public SearchAllPresenterFactory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SchoolAdapter> searchListAdapterProvider,
      Provider<CourseAdapter> courseListAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
    this.courseListAdapterProvider = courseListAdapterProvider;
  }

  @Override
  public SearchAllPresenter get() {
    // Model and view go through the constructor and are set first. Whether each get() yields fresh
    // dependencies or shared ones depends on the binding behind each Provider, not on this class.
    SearchAllPresenter presenter =
        new SearchAllPresenter(modelProvider.get(), viewProvider.get());
    // These writes run after construction, so while the presenter's constructor runs, this factory
    // has not yet set the error handler, application, image loader, app manager or either adapter.
    SearchAllPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    SearchAllPresenterInjector.injectApplication(presenter, applicationProvider.get());
    SearchAllPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    SearchAllPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    SearchAllPresenterInjector.injectSearchListAdapter(presenter, searchListAdapterProvider.get());
    SearchAllPresenterInjector.injectCourseListAdapter(presenter, courseListAdapterProvider.get());
    return presenter;
  }

  /**
   * Equivalent to calling the constructor; it keeps no cache, so each call returns a new factory.
   */
  public static SearchAllPresenterFactory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SchoolAdapter> searchListAdapterProvider,
      Provider<CourseAdapter> courseListAdapterProvider) {
    return new SearchAllPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, searchListAdapterProvider, courseListAdapterProvider);
  }
}
