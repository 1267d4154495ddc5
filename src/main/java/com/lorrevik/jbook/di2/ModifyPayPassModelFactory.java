/*
 * Resolves ShareContract.Model by taking a ModifyPayPassModel from the injected provider and
 * returning it through ModifyPayPassModule.bindModel unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ShareContract;
import com.lorrevik.jbook.mvp.model.ModifyPayPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPayPassModelFactory implements Factory {
  private final ModifyPayPassModule module;

  /**
   * Queried once per get call, so reuse of the model depends on how this provider is scoped.
   */
  private final Provider<ModifyPayPassModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public ModifyPayPassModelFactory(ModifyPayPassModule module,
      Provider<ModifyPayPassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the binding throws NullPointerException with the fixed message instead of reaching
   * the caller.
   */
  public ShareContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyPayPassModelFactory create(ModifyPayPassModule module,
      Provider<ModifyPayPassModel> modelProvider) {
    return new ModifyPayPassModelFactory(module, modelProvider);
  }
}
