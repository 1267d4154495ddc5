/*
 * Exposes the ShareContract.View2 held by ModifyPayPassModule, with get forwarding to provideView.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPayPassViewFactory implements Factory {
  private final ModifyPayPassModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public ModifyPayPassViewFactory(ModifyPayPassModule module) {
    this.module = module;
  }

  /**
   * Returns the view given to the module's constructor on each call. Throws NullPointerException
   * if that view was null.
   */
  public ShareContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyPayPassViewFactory create(ModifyPayPassModule module) {
    return new ModifyPayPassViewFactory(module);
  }
}
