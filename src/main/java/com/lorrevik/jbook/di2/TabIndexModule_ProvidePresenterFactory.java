/*
 * Resolves LocationContract.Model by fetching a TabIndexModel from modelProvider and returning it
 * through TabIndexModule.providePresenter, which hands it back unchanged. Nothing is kept between
 * calls, so modelProvider alone decides whether callers share one model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LocationContract;
import com.lorrevik.jbook.mvp.model.TabIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabIndexModule_ProvidePresenterFactory
    implements Factory<LocationContract.Model> {
  private final TabIndexModule module;

  private final Provider<TabIndexModel> modelProvider;

  public TabIndexModule_ProvidePresenterFactory(
      TabIndexModule module, Provider<TabIndexModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationContract.Model get() {
    return providePresenter();
  }

  public LocationContract.Model providePresenter() {
    // The model is fetched before the module call. A null from either step produces a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvidePresenterFactory create(
      TabIndexModule module, Provider<TabIndexModel> modelProvider) {
    return new TabIndexModule_ProvidePresenterFactory(module, modelProvider);
  }
}
