/*
 * Yields the PayContract.Model by taking a SchoolModel from the provider and passing it through
 * SchoolListModule.provideModel, which returns the same object. The provider is asked on every
 * get(), so whether the model is shared depends on that provider.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.model.SchoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolModelFactory implements Factory<PayContract.Model> {
  private final SchoolListModule module;

  private final Provider<SchoolModel> provider;

  public SchoolModelFactory(SchoolListModule module,
      Provider<SchoolModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PayContract.Model get() {
    return provideModel();
  }

  public PayContract.Model provideModel() {
    return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolModelFactory create(SchoolListModule module,
      Provider<SchoolModel> provider) {
    return new SchoolModelFactory(module, provider);
  }
}
