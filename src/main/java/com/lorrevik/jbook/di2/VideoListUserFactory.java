/*
 * Supplies the User that MyVideoListModule reads from AppHelper.getUser, asking again on each get.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListUserFactory implements Factory {
  private final MyVideoListModule module;

  @Override
  public Object get() {
    return provideUser();
  }

  public VideoListUserFactory(MyVideoListModule module) {
    this.module = module;
  }

  /**
   * When the module returns null, this throws NullPointerException rather than passing null on.
   */
  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListUserFactory create(MyVideoListModule module) {
    return new VideoListUserFactory(module);
  }
}
