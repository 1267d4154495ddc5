/*
 * Assembles a FineCoursePresenter from ten providers. The ChangePasswordContract model and View2
 * go into the constructor. The other eight are written into fields via
 * FineCoursePresenterMembersInjector: error handler, application, image loader, app manager,
 * CourseAdapter, course list, RecyclerView layout manager and user. Each get() resolves every
 * provider once, in the order listed, and returns the filled presenter.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FineCoursePresenterFactory implements Factory<FineCoursePresenter> {
  private final Provider<ChangePasswordContract.Model> modelProvider;

  private final Provider<ChangePasswordContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CourseAdapter> adapterProvider;

  /**
   * The course list and the adapter come from separate providers. This factory does not connect
   * them; it only hands each one to the presenter.
   */
  private final Provider<List<Course>> coursesProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<User> userProvider;

  /**
   * create forwards its arguments to this constructor by position, so both parameter lists must
   * keep the same order.
   */
  public FineCoursePresenterFactory(Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CourseAdapter> adapterProvider,
      Provider<List<Course>> coursesProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.coursesProvider = coursesProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public FineCoursePresenter get() {
    // Only the model and view are constructor arguments. Until the last injector call returns, the
    // adapter, list, layout manager and the other fields of this instance are still unset.
    FineCoursePresenter instance = new FineCoursePresenter(modelProvider.get(), rootViewProvider.get());
    FineCoursePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FineCoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FineCoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FineCoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The order of these setters does not change the result, because each writes a separate field
    // and none reads another.
    FineCoursePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    FineCoursePresenterMembersInjector.injectCourses(instance, coursesProvider.get());
    FineCoursePresenterMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FineCoursePresenterMembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the ten providers in a new factory without resolving any of
   * them.
   */
  public static FineCoursePresenterFactory create(Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<CourseAdapter> adapterProvider,
      Provider<List<Course>> coursesProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<User> userProvider) {
    return new FineCoursePresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, coursesProvider, layoutManagerProvider, userProvider);
  }
}
