/*
 * Supplies the folder list from MyVideoFolderModule, which creates a new empty ArrayList on every
 * get.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.VideoFolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VideoFolderListFactory implements Factory {
  private final MyVideoFolderModule module;

  @Override
  public Object get() {
    return provideVideoFolders();
  }

  public VideoFolderListFactory(MyVideoFolderModule module) {
    this.module = module;
  }

  /**
   * Callers get distinct lists per call, so filling one does not change another. Null would throw
   * NullPointerException.
   */
  public List<VideoFolder> provideVideoFolders() {
    return Preconditions.checkNotNull(module.provideVideoFolders(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoFolderListFactory create(MyVideoFolderModule module) {
    return new VideoFolderListFactory(module);
  }
}
