/*
 * Builds a SearchSchoolPresenter from nine providers. get() constructs the presenter with the
 * SearchResultContract model and view. It then uses SearchSchoolPresenterInjector to set seven
 * fields: the error handler, application, image loader, app manager, a SchoolAdapter, a
 * RecyclerView layout manager and a List<School>. The adapter and the school list come from
 * separate provider calls. Whether the adapter and the presenter share the same list object is
 * therefore decided by the bindings, not by this class. create() is the static entry point for
 * wiring the providers.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchSchoolPresenterFactory implements Factory<SearchSchoolPresenter> {
  private final Provider<SearchResultContract.Model> modelProvider;

  private final Provider<SearchResultContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies a SchoolAdapter. Despite this provider's searchList name, the injector stores its
   * value in the presenter's schoolAdapter field.
   */
  private final Provider<SchoolAdapter> searchListAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Supplies the list that injectSchools stores as the presenter's schools field. It is passed
   * through by reference, neither filled nor copied here.
   */
  private final Provider<List<School>> schoolsProvider;

  /**
   * Stores the nine providers without resolving any; a failing binding shows up at the first
   * get().
   */
  public SearchSchoolPresenterFactory(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SchoolAdapter> searchListAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<School>> schoolsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.searchListAdapterProvider = searchListAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.schoolsProvider = schoolsProvider;
  }

  @Override
  public SearchSchoolPresenter get() {
    // Only the model and view reach the constructor. The fields set by the injector calls below
    // are not yet assigned by this factory while that constructor runs.
    SearchSchoolPresenter presenter =
        new SearchSchoolPresenter(modelProvider.get(), viewProvider.get());
    SearchSchoolPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    SearchSchoolPresenterInjector.injectApplication(presenter, applicationProvider.get());
    SearchSchoolPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    SearchSchoolPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    // Adapter, layout manager and school list are each fetched separately. Scoping on their
    // bindings decides whether repeated get() calls reuse instances or receive new ones.
    SearchSchoolPresenterInjector.injectSearchListAdapter(presenter, searchListAdapterProvider.get());
    SearchSchoolPresenterInjector.injectLayoutManager(presenter, layoutManagerProvider.get());
    SearchSchoolPresenterInjector.injectSchools(presenter, schoolsProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory each call; no caching happens here.
   */
  public static SearchSchoolPresenterFactory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<SchoolAdapter> searchListAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<School>> schoolsProvider) {
    return new SearchSchoolPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, searchListAdapterProvider, layoutManagerProvider, schoolsProvider);
  }
}
