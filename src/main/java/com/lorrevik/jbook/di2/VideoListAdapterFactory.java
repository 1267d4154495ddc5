/*
 * Builds the MyVideoListAdapter by pulling a video list from the injected provider and passing it
 * to MyVideoListModule.provideAdapter on each get.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VideoListAdapterFactory implements Factory {
  private final MyVideoListModule module;

  /**
   * Its scoping decides whether the adapter shares its list with other code or gets its own.
   */
  private final Provider<List<Video>> listProvider;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public VideoListAdapterFactory(MyVideoListModule module, Provider<List<Video>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  public MyVideoListAdapter provideAdapter() {
    // A null adapter from the module throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListAdapterFactory create(MyVideoListModule module,
      Provider<List<Video>> listProvider) {
    return new VideoListAdapterFactory(module, listProvider);
  }
}
