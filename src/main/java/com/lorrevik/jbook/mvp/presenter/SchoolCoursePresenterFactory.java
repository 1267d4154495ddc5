/*
 * Supplies SchoolCoursePresenter instances. get() passes the ScanContract model and view to the
 * constructor, then pushes eight more dependencies into the new object through
 * SchoolCoursePresenterInjector. The ten providers are kept from construction and consulted afresh
 * on every get(), so two calls give two presenters, each holding whatever the providers hand out
 * at that moment. The adapter, course list and layout manager arrive as separate values. The
 * factory does not link them, so any relation between adapter and list comes from how the
 * providers are bound.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolCoursePresenterFactory implements Factory<SchoolCoursePresenter> {
  private final Provider<ScanContract.Model> modelProvider;

  private final Provider<ScanContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CourseAdapter> adapterProvider;

  /**
   * The presenter receives the very list object the provider returns, not a copy.
   */
  private final Provider<List<Course>> coursesProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so any binding of that type satisfies it.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<User> userProvider;

  public SchoolCoursePresenterFactory(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<CourseAdapter> adapterProvider, Provider<List<Course>> coursesProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.coursesProvider = coursesProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userProvider = userProvider;
  }

  /**
   * The presenter is fully set up only after all eight setter calls. Injected fields are assigned
   * after construction, so code reading them inside the SchoolCoursePresenter constructor would
   * find them unset. If any provider throws, get() ends early and nothing is returned.
   */
  @Override
  public SchoolCoursePresenter get() {
    SchoolCoursePresenter instance =
        new SchoolCoursePresenter(modelProvider.get(), viewProvider.get());
    SchoolCoursePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SchoolCoursePresenterInjector.setApplication(instance, applicationProvider.get());
    SchoolCoursePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SchoolCoursePresenterInjector.setAppManager(instance, appManagerProvider.get());
    SchoolCoursePresenterInjector.setAdapter(instance, adapterProvider.get());
    SchoolCoursePresenterInjector.setCourses(instance, coursesProvider.get());
    SchoolCoursePresenterInjector.setLayoutManager(instance, layoutManagerProvider.get());
    SchoolCoursePresenterInjector.setUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Convenience method that forwards the ten providers to the constructor in the same order. No
   * provider is called here.
   */
  public static SchoolCoursePresenterFactory create(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<CourseAdapter> adapterProvider, Provider<List<Course>> coursesProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    return new SchoolCoursePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, coursesProvider,
        layoutManagerProvider, userProvider);
  }
}
