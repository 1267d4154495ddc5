/*
 * Supplies the RecyclerView.LayoutManager from MyVideoListModule, which is a new
 * LinearLayoutManager on the view's activity for each get.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListLayoutManagerFactory implements Factory {
  private final MyVideoListModule module;

  @Override
  public Object get() {
    return provideLayoutManager();
  }

  public VideoListLayoutManagerFactory(MyVideoListModule module) {
    this.module = module;
  }

  /**
   * Each call yields a separate instance. A null from the module throws NullPointerException with
   * the fixed message.
   */
  public RecyclerView.LayoutManager provideLayoutManager() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListLayoutManagerFactory create(MyVideoListModule module) {
    return new VideoListLayoutManagerFactory(module);
  }
}
