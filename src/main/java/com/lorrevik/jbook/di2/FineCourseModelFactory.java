package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.model.FineCourseModel;

/**
 * Exposes the fine course model as the change password contract model, rejecting null.
 */
public final class FineCourseModelFactory implements b.a.b_2 {
  private final FineCourseModule module;

  private final javax.a.a_2<FineCourseModel> modelProvider;

  public FineCourseModelFactory(FineCourseModule module, javax.a.a_2<FineCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ChangePasswordContract.Model provide() {
    // The model provider is queried on every call, so the result is fresh unless that provider
    // caches.
    return b.a.d_2.a(module.provideModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseModelFactory create(FineCourseModule module, javax.a.a_2<FineCourseModel> modelProvider) {
    return new FineCourseModelFactory(module, modelProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
