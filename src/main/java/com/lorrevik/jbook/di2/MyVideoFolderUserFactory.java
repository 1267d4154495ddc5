/*
 * Supplies the current User from MyVideoFolderModule, which reads it from AppHelper.getUser on
 * each get.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVideoFolderUserFactory implements Factory {
  private final MyVideoFolderModule module;

  @Override
  public Object get() {
    return provideUser();
  }

  public MyVideoFolderUserFactory(MyVideoFolderModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, this throws NullPointerException instead of returning null.
   */
  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoFolderUserFactory create(MyVideoFolderModule module) {
    return new MyVideoFolderUserFactory(module);
  }
}
