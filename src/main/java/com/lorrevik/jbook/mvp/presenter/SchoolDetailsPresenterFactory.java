/*
 * Creates SchoolDetailsPresenter objects for injection. The SchoolContract model and view go to
 * the constructor, then the error handler, application, image loader, app manager and current user
 * are set through SchoolDetailsPresenterInjector. Every get() resolves each of the seven providers
 * again and returns a distinct presenter. Sharing of any dependency between presenters is decided
 * by provider scoping, not by this class.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.SchoolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolDetailsPresenterFactory implements Factory<SchoolDetailsPresenter> {
  private final Provider<SchoolContract.Model> modelProvider;

  private final Provider<SchoolContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Unlike the list-based factories in this package, this one provides no adapter, list or layout
   * manager. The user is the only data object injected.
   */
  private final Provider<User> userProvider;

  public SchoolDetailsPresenterFactory(
      Provider<SchoolContract.Model> modelProvider,
      Provider<SchoolContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.userProvider = userProvider;
  }

  /**
   * The steps run in a fixed order: construct, then set the five fields. A provider that throws
   * stops get() before the remaining fields are assigned, and nothing is returned. Fields are
   * still unset while the SchoolDetailsPresenter constructor itself runs.
   */
  @Override
  public SchoolDetailsPresenter get() {
    SchoolDetailsPresenter instance = new SchoolDetailsPresenter(modelProvider.get(), viewProvider.get());
    SchoolDetailsPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SchoolDetailsPresenterInjector.setApplication(instance, applicationProvider.get());
    SchoolDetailsPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SchoolDetailsPresenterInjector.setAppManager(instance, appManagerProvider.get());
    SchoolDetailsPresenterInjector.setUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Forwards the seven providers to the constructor unchanged. Resolution waits until get() is
   * called.
   */
  public static SchoolDetailsPresenterFactory create(
      Provider<SchoolContract.Model> modelProvider,
      Provider<SchoolContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<User> userProvider) {
    return new SchoolDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userProvider);
  }
}
