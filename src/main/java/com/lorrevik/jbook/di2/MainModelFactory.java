/*
 * Resolves SettingsContract.Model by fetching a MainModel from the provider and passing it through
 * MainModule.bindMainModel, which hands it back unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SettingsContract;
import com.lorrevik.jbook.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModelFactory implements Factory {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  @Override
  public Object get() {
    return provideMainModel();
  }

  public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried on each call, so whether the model is reused depends on the provider's
   * scoping. A null result throws NullPointerException.
   */
  public SettingsContract.Model provideMainModel() {
    return Preconditions.checkNotNull(module.bindMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }
}
