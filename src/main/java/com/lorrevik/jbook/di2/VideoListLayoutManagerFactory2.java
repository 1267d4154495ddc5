/*
 * Supplies a RecyclerView.LayoutManager from MyVideoListModule2, which builds a vertical
 * LinearLayoutManager from the view's activity. No instance is kept here, so each get() goes back
 * to the module, and a null result throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListLayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  private final MyVideoListModule2 module;

  public VideoListLayoutManagerFactory2(MyVideoListModule2 module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListLayoutManagerFactory2 create(MyVideoListModule2 module) {
    return new VideoListLayoutManagerFactory2(module);
  }
}
