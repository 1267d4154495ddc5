/*
 * Yields a SchoolContract.Model. On each get() it takes a SchoolDetailsModel from the provider,
 * passes it to SchoolDetailsModule.bindModel and returns that method's result once it has passed
 * the null check.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SchoolContract;
import com.lorrevik.jbook.mvp.model.SchoolDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolDetailsPresenterFactory implements Factory<SchoolContract.Model> {
  private final SchoolDetailsModule module;

  /**
   * Source of the SchoolDetailsModel handed to bindModel. It is queried again on every request, so
   * whether callers share one model instance depends on this provider.
   */
  private final Provider<SchoolDetailsModel> provider;

  public SchoolDetailsPresenterFactory(SchoolDetailsModule module,
      Provider<SchoolDetailsModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SchoolContract.Model get() {
    return providePresenter();
  }

  public SchoolContract.Model providePresenter() {
    // If bindModel returns null, this throws NullPointerException with the message shown instead
    // of returning it.
    return Preconditions.checkNotNull(module.bindModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolDetailsPresenterFactory create(SchoolDetailsModule module,
      Provider<SchoolDetailsModel> provider) {
    return new SchoolDetailsPresenterFactory(module, provider);
  }
}
