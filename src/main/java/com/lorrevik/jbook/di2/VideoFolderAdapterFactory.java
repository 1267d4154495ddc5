/*
 * Builds the VideoFolderAdapter by taking a folder list from the injected provider and handing it
 * to MyVideoFolderModule.provideAdapter, once per get.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class VideoFolderAdapterFactory implements Factory {
  private final MyVideoFolderModule module;

  /**
   * Whether the adapter shares its list with other code depends on this provider returning the
   * same instance to both.
   */
  private final Provider<List<VideoFolder>> listProvider;

  @Override
  public Object get() {
    return provideAdapter();
  }

  public VideoFolderAdapterFactory(MyVideoFolderModule module,
      Provider<List<VideoFolder>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * The list is fetched before the module call. A null adapter throws NullPointerException.
   */
  public VideoFolderAdapter provideAdapter() {
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoFolderAdapterFactory create(MyVideoFolderModule module,
      Provider<List<VideoFolder>> listProvider) {
    return new VideoFolderAdapterFactory(module, listProvider);
  }
}
