/*
 * Resolves VideoListContract.Model by taking a MyVideoListModel from the injected provider and
 * passing it through MyVideoListModule.bindModel, which returns it unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListModelFactory implements Factory {
  private final MyVideoListModule module;

  /**
   * Queried once per get, so its own scoping decides whether the same model comes back.
   */
  private final Provider<MyVideoListModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public VideoListModelFactory(MyVideoListModule module,
      Provider<MyVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the binding throws NullPointerException with the fixed message.
   */
  public VideoListContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListModelFactory create(MyVideoListModule module,
      Provider<MyVideoListModel> modelProvider) {
    return new VideoListModelFactory(module, modelProvider);
  }
}
