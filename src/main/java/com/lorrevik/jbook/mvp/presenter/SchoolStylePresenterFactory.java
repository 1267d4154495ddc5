/*
 * Produces SchoolStylePresenter objects. get() passes the BindPhoneContract model and view to the
 * constructor and then sets eight more dependencies through SchoolStylePresenterInjector. The
 * providers are stored once and called anew on every get(), so each call yields a new presenter.
 * Which parts those presenters share depends entirely on provider scoping.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolStylePresenterFactory implements Factory<SchoolStylePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<SchoolStyleAdapter> adapterProvider;

  /**
   * The style list is passed on as the same object the provider returns.
   */
  private final Provider<List<SchoolStyle>> stylesProvider;

  /**
   * Requires a GridLayoutManager specifically, where the other list factories accept any
   * RecyclerView.LayoutManager. Only a binding of the concrete grid type can satisfy it, and a
   * plain RecyclerView.LayoutManager binding would not fit this slot.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<User> userProvider;

  public SchoolStylePresenterFactory(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<SchoolStyleAdapter> adapterProvider, Provider<List<SchoolStyle>> stylesProvider,
      Provider<GridLayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.stylesProvider = stylesProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userProvider = userProvider;
  }

  /**
   * The constructor runs first, then the eight setters, so no injected field is available during
   * the SchoolStylePresenter constructor. If any provider throws, get() exits before returning and
   * the later setters never run.
   */
  @Override
  public SchoolStylePresenter get() {
    SchoolStylePresenter instance =
        new SchoolStylePresenter(modelProvider.get(), viewProvider.get());
    SchoolStylePresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    SchoolStylePresenterInjector.setApplication(instance, applicationProvider.get());
    SchoolStylePresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    SchoolStylePresenterInjector.setAppManager(instance, appManagerProvider.get());
    SchoolStylePresenterInjector.setAdapter(instance, adapterProvider.get());
    SchoolStylePresenterInjector.setStyles(instance, stylesProvider.get());
    SchoolStylePresenterInjector.setLayoutManager(instance, layoutManagerProvider.get());
    SchoolStylePresenterInjector.setUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Forwards the ten providers to the constructor unchanged. Nothing is resolved until get() is
   * called.
   */
  public static SchoolStylePresenterFactory create(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<SchoolStyleAdapter> adapterProvider, Provider<List<SchoolStyle>> stylesProvider,
      Provider<GridLayoutManager> layoutManagerProvider, Provider<User> userProvider) {
    return new SchoolStylePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, stylesProvider,
        layoutManagerProvider, userProvider);
  }
}
