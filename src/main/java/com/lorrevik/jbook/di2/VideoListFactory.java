/*
 * Supplies the video list from MyVideoListModule, a new empty ArrayList each time get is called.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VideoListFactory implements Factory {
  private final MyVideoListModule module;

  @Override
  public Object get() {
    return provideVideos();
  }

  public VideoListFactory(MyVideoListModule module) {
    this.module = module;
  }

  /**
   * Separate calls give separate lists, so adding to one leaves the others empty. Null throws
   * NullPointerException.
   */
  public List<Video> provideVideos() {
    return Preconditions.checkNotNull(module.provideVideos(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListFactory create(MyVideoListModule module) {
    return new VideoListFactory(module);
  }
}
