/*
 * Builds a SearchCoursePresenter from nine providers. get() constructs the presenter from the
 * SearchFilterContract model and view. It then fills seven fields through
 * SearchCoursePresenterInjector: the error handler, application, image loader, app manager, course
 * adapter, a RecyclerView layout manager and a List<Course>. The adapter and the course list come
 * from separate provider calls. Whether the adapter and the presenter end up sharing one list
 * object is therefore decided by the bindings behind those providers, not here. create() is the
 * static entry point for wiring.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.contract.SearchFilterContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenterFactory implements Factory<SearchCoursePresenter> {
  private final Provider<SearchFilterContract.Model> modelProvider;

  private final Provider<SearchFilterContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<CourseAdapter> courseListAdapterProvider;

  /**
   * Declared as the general RecyclerView.LayoutManager, so whichever concrete manager the binding
   * supplies is accepted.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Supplies the list that injectCourses writes into the presenter's courses field. This class
   * passes the reference through without filling or copying it.
   */
  private final Provider<List<Course>> coursesProvider;

  /**
   * Only stores the nine providers; problems in any binding surface when get() first runs.
   */
  public SearchCoursePresenterFactory(
      Provider<SearchFilterContract.Model> modelProvider,
      Provider<SearchFilterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<CourseAdapter> courseListAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Course>> coursesProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.courseListAdapterProvider = courseListAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.coursesProvider = coursesProvider;
  }

  @Override
  public SearchCoursePresenter get() {
    // The constructor receives only the model and view. At that point this factory has not yet
    // assigned courses, layoutManager or the other injected fields.
    SearchCoursePresenter presenter =
        new SearchCoursePresenter(modelProvider.get(), viewProvider.get());
    SearchCoursePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    SearchCoursePresenterInjector.injectApplication(presenter, applicationProvider.get());
    SearchCoursePresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    SearchCoursePresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    // Adapter, layout manager and course list each come from their own provider call. A scoped
    // binding can return the same instance on later get() calls, while an unscoped one can return
    // a new one.
    SearchCoursePresenterInjector.injectCourseListAdapter(presenter, courseListAdapterProvider.get());
    SearchCoursePresenterInjector.injectLayoutManager(presenter, layoutManagerProvider.get());
    SearchCoursePresenterInjector.injectCourses(presenter, coursesProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory on each call with no caching of its own.
   */
  public static SearchCoursePresenterFactory create(
      Provider<SearchFilterContract.Model> modelProvider,
      Provider<SearchFilterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<CourseAdapter> courseListAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<List<Course>> coursesProvider) {
    return new SearchCoursePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, courseListAdapterProvider, layoutManagerProvider, coursesProvider);
  }
}
