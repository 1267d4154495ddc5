/*
 * Supplies ChangePasswordContract.Model: provide() takes a FineCourseModel from modelProvider,
 * passes it through FineCourseModule.provideModel as the contract type, and throws
 * NullPointerException on a null result.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.model.FineCourseModel;

public final class FineCourseModelFactory implements dagger.internal.Factory {
  private final FineCourseModule module;

  private final javax.inject.Provider<FineCourseModel> modelProvider;

  public FineCourseModelFactory(FineCourseModule module, javax.inject.Provider<FineCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ChangePasswordContract.Model provide() {
    // The provider is asked on every call, so repeated calls return one model only if that
    // provider does.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseModelFactory create(FineCourseModule module, javax.inject.Provider<FineCourseModel> modelProvider) {
    return new FineCourseModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
