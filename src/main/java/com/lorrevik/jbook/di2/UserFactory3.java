/*
 * Provides the User returned by MyVideoListModule2.provideUser(), which reads it from AppHelper on
 * every call; when that lookup yields null, get() throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory3 implements Factory<User> {
  private final MyVideoListModule2 module;

  public UserFactory3(MyVideoListModule2 module) {
    this.module = module;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFactory3 create(MyVideoListModule2 module) {
    return new UserFactory3(module);
  }
}
