/*
 * Supplies the RecyclerView.LayoutManager from MyVideoFolderModule, which is a new
 * LinearLayoutManager on the view's activity for each get.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoFolderLayoutManagerFactory implements Factory {
  private final MyVideoFolderModule module;

  @Override
  public Object get() {
    return provideLayoutManager();
  }

  public VideoFolderLayoutManagerFactory(MyVideoFolderModule module) {
    this.module = module;
  }

  /**
   * Each call yields a separate instance, so two lists never receive the same manager through this
   * path. A null result throws NullPointerException.
   */
  public RecyclerView.LayoutManager provideLayoutManager() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoFolderLayoutManagerFactory create(MyVideoFolderModule module) {
    return new VideoFolderLayoutManagerFactory(module);
  }
}
