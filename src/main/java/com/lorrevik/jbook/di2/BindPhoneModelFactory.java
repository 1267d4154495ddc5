/*
 * Supplies the UploadContract.Model binding: provide() pulls a BindPhoneModel from the injected
 * provider and passes it through BindPhoneModule.provideModel. A null result is rejected with a
 * NullPointerException carrying the fixed message.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.UploadContract;
import com.lorrevik.jbook.mvp.model.BindPhoneModel;

public final class BindPhoneModelFactory implements dagger.internal.Factory {
  private final BindPhoneModule module;

  private final javax.inject.Provider<BindPhoneModel> modelProvider;

  public BindPhoneModelFactory(BindPhoneModule module, javax.inject.Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again, so repeated calls return one shared model only if that
   * provider does.
   */
  public UploadContract.Model provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindPhoneModelFactory create(BindPhoneModule module, javax.inject.Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
