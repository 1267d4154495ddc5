/*
 * Resolves BookDetailContract.Model by taking a MyVideoFolderModel from the injected provider and
 * passing it through MyVideoFolderModule.bindModel, which returns it unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.BookDetailContract;
import com.lorrevik.jbook.mvp.model.MyVideoFolderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVideoFolderModelFactory implements Factory {
  private final MyVideoFolderModule module;

  /**
   * Asked once per get, so whether models repeat depends on this provider's own scoping.
   */
  private final Provider<MyVideoFolderModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public MyVideoFolderModelFactory(MyVideoFolderModule module,
      Provider<MyVideoFolderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null model from the binding throws NullPointerException carrying the fixed message.
   */
  public BookDetailContract.Model provideModel() {
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoFolderModelFactory create(MyVideoFolderModule module,
      Provider<MyVideoFolderModel> modelProvider) {
    return new MyVideoFolderModelFactory(module, modelProvider);
  }
}
