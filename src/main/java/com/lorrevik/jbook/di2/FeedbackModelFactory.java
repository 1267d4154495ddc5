package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LoginContract;
import com.lorrevik.jbook.mvp.model.FeedbackModel;

/**
 * Exposes the feedback model as the login contract model, rejecting null.
 */
public final class FeedbackModelFactory implements b.a.b_2 {
  private final FeedbackModule module;

  private final javax.a.a_2<FeedbackModel> modelProvider;

  public FeedbackModelFactory(FeedbackModule module, javax.a.a_2<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public LoginContract.Model provide() {
    // The model provider is queried on every call, so each call may give a new model unless it
    // caches.
    return b.a.d_2.a(module.provideModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModelFactory create(FeedbackModule module, javax.a.a_2<FeedbackModel> modelProvider) {
    return new FeedbackModelFactory(module, modelProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
