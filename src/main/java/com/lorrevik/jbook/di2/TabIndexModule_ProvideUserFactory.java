/*
 * Supplies a User on each get() by asking TabIndexModule.provideUser, which reads it from
 * AppHelper.getUser() at that moment.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideUserFactory implements Factory<User> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideUserFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser();
  }

  public User provideUser() {
    // If AppHelper.getUser() returns null, injection fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideUserFactory create(TabIndexModule module) {
    return new TabIndexModule_ProvideUserFactory(module);
  }
}
