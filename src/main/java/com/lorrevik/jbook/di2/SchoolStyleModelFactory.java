/*
 * Provides the BindPhoneContract.Model by taking a SchoolStyleModel from the provider and passing
 * it to SchoolStyleListModule.provideModel, which returns it unchanged. Every get() consults the
 * provider anew, so the provider decides whether callers share one model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.model.SchoolStyleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolStyleModelFactory implements Factory<BindPhoneContract.Model> {
  private final SchoolStyleListModule module;

  private final Provider<SchoolStyleModel> provider;

  public SchoolStyleModelFactory(SchoolStyleListModule module,
      Provider<SchoolStyleModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BindPhoneContract.Model get() {
    return provideModel();
  }

  public BindPhoneContract.Model provideModel() {
    // A null result from provideModel is rejected here with NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleModelFactory create(SchoolStyleListModule module,
      Provider<SchoolStyleModel> provider) {
    return new SchoolStyleModelFactory(module, provider);
  }
}
