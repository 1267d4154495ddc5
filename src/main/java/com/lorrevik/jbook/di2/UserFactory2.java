/*
 * Returns the user from SchoolDetailsModule.provideUser, calling the module again on every get()
 * with nothing cached. If the module yields null, Preconditions.checkNotNull throws
 * NullPointerException carrying the message below.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory2 implements Factory<User> {
  private final SchoolDetailsModule module;

  public UserFactory2(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser();
  }

  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFactory2 create(SchoolDetailsModule module) {
    return new UserFactory2(module);
  }
}
