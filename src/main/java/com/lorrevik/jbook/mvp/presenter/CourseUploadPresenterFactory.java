/*
 * Builds a CourseUploadPresenter on demand from five providers. The model and the View2 view go
 * into the constructor. The error handler, app manager and application are then written into the
 * new instance through CourseUploadPresenterMembersInjector. Every get() asks each provider again,
 * so whether two presenters share a dependency is decided by how those providers scope their
 * values.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseUploadPresenterFactory implements Factory<CourseUploadPresenter> {
  private final Provider<VideoPlayerContract.Model> modelProvider;

  private final Provider<VideoPlayerContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public CourseUploadPresenterFactory(Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseUploadPresenter get() {
    // Constructor arguments come first. The three injected fields stay null until the calls below
    // run, so nothing in the presenter's constructor can rely on them.
    CourseUploadPresenter instance = new CourseUploadPresenter(modelProvider.get(), rootViewProvider.get());
    CourseUploadPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CourseUploadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    CourseUploadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them, so
   * no dependency is resolved until get().
   */
  public static CourseUploadPresenterFactory create(Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new CourseUploadPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider);
  }
}
