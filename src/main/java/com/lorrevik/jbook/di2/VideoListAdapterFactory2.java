/*
 * Builds a VideoAdapter through MyVideoListModule2. Each get() first takes a video list from the
 * injected provider, then passes it to provideAdapter, which pairs it with the video row layout; a
 * null adapter is rejected with NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.mvp.ui.adapter.VideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class VideoListAdapterFactory2 implements Factory<VideoAdapter> {
  private final MyVideoListModule2 module;

  /**
   * Queried once for each adapter built; the list it returns goes straight to the module.
   */
  private final Provider<List<Video>> videosProvider;

  public VideoListAdapterFactory2(MyVideoListModule2 module, Provider<List<Video>> videosProvider) {
    this.module = module;
    this.videosProvider = videosProvider;
  }

  @Override
  public VideoAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(videosProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListAdapterFactory2 create(
      MyVideoListModule2 module, Provider<List<Video>> videosProvider) {
    return new VideoListAdapterFactory2(module, videosProvider);
  }
}
