/*
 * Builds SchoolPresenter objects. The PayContract model and view feed the constructor, then
 * SchoolPresenterInjector sets the error handler, application, image loader, app manager, school
 * adapter, school list, layout manager and user. All ten providers are held from construction on
 * and queried again by each get(). Repeated calls therefore produce separate presenters, each
 * wired with whatever each provider returns at that time.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolPresenterFactory implements Factory<SchoolPresenter> {
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SchoolAdapter> adapterProvider;

  /**
   * Hands the list object itself to the presenter. What the presenter later sees in it depends on
   * who else holds that list.
   */
  private final Provider<List<School>> schoolsProvider;

  /**
   * Declared with the general RecyclerView.LayoutManager type, so any binding of that type can be
   * supplied.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<User> userProvider;

  public SchoolPresenterFactory(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<SchoolAdapter> adapterProvider, Provider<List<School>> schoolsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.schoolsProvider = schoolsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userProvider = userProvider;
  }

  /**
   * Construction comes first because the setters need an existing object, so injected fields are
   * unset while the SchoolPresenter constructor runs. A provider failure aborts get() partway, and
   * the partial presenter is discarded without being returned.
   */
  @Override
  public SchoolPresenter get() {
    SchoolPresenter instance = new SchoolPresenter(modelProvider.get(), viewProvider.get());
    SchoolPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SchoolPresenterInjector.setApplication(instance, applicationProvider.get());
    SchoolPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SchoolPresenterInjector.setAppManager(instance, appManagerProvider.get());
    SchoolPresenterInjector.setAdapter(instance, adapterProvider.get());
    SchoolPresenterInjector.setSchools(instance, schoolsProvider.get());
    SchoolPresenterInjector.setLayoutManager(instance, layoutManagerProvider.get());
    SchoolPresenterInjector.setUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Static helper that passes the ten providers to the constructor in the same order without
   * calling any of them.
   */
  public static SchoolPresenterFactory create(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<SchoolAdapter> adapterProvider, Provider<List<School>> schoolsProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    return new SchoolPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, schoolsProvider,
        layoutManagerProvider, userProvider);
  }
}
