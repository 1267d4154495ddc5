package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.UploadContract;
import com.lorrevik.jbook.mvp.model.BindPhoneModel;

/**
 * Exposes the bind phone model as the upload contract model, rejecting null.
 */
public final class BindPhoneModelFactory implements b.a.b_2 {
  private final BindPhoneModule module;

  private final javax.a.a_2<BindPhoneModel> modelProvider;

  public BindPhoneModelFactory(BindPhoneModule module, javax.a.a_2<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public UploadContract.Model provide() {
    // The model provider is queried on every call, so each call may give a new model unless it
    // caches.
    return b.a.d_2.a(module.provideModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindPhoneModelFactory create(BindPhoneModule module, javax.a.a_2<BindPhoneModel> modelProvider) {
    return new BindPhoneModelFactory(module, modelProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
