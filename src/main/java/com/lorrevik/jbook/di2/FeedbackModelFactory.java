/*
 * Supplies LoginContract.Model: provide() takes a FeedbackModel from modelProvider, lets
 * FeedbackModule.provideModel return it as the contract type, and throws NullPointerException if
 * the result is null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LoginContract;
import com.lorrevik.jbook.mvp.model.FeedbackModel;

public final class FeedbackModelFactory implements dagger.internal.Factory {
  private final FeedbackModule module;

  private final javax.inject.Provider<FeedbackModel> modelProvider;

  public FeedbackModelFactory(FeedbackModule module, javax.inject.Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public LoginContract.Model provide() {
    // The provider is read on every call, so instances repeat only if it returns the same model.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModelFactory create(FeedbackModule module, javax.inject.Provider<FeedbackModel> modelProvider) {
    return new FeedbackModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
