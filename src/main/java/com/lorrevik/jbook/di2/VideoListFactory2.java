/*
 * Supplies a List<Video> from MyVideoListModule2.provideVideos(), which returns a new empty
 * ArrayList on each call. Each get() therefore hands out a separate empty list, and a null list
 * would throw NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VideoListFactory2 implements Factory<List<Video>> {
  private final MyVideoListModule2 module;

  public VideoListFactory2(MyVideoListModule2 module) {
    this.module = module;
  }

  @Override
  public List<Video> get() {
    return Preconditions.checkNotNull(
        module.provideVideos(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListFactory2 create(MyVideoListModule2 module) {
    return new VideoListFactory2(module);
  }
}
