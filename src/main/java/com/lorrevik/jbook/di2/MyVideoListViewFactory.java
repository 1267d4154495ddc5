/*
 * Exposes the view stored in MyVideoListModule2 as an injectable VideoListContract.View2. The
 * module returns the reference it was built with, so every get() yields that same view, and a null
 * view throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVideoListViewFactory implements Factory<VideoListContract.View2> {
  private final MyVideoListModule2 module;

  public MyVideoListViewFactory(MyVideoListModule2 module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoListViewFactory create(MyVideoListModule2 module) {
    return new MyVideoListViewFactory(module);
  }
}
