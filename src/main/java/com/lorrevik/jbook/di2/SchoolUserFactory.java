/*
 * Returns the user from SchoolListModule.provideUser, itself a call to AppHelper.getUser, afresh
 * on each get(). A null user is never returned; Preconditions.checkNotNull throws
 * NullPointerException instead.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolUserFactory implements Factory<User> {
  private final SchoolListModule module;

  public SchoolUserFactory(SchoolListModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser();
  }

  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolUserFactory create(SchoolListModule module) {
    return new SchoolUserFactory(module);
  }
}
