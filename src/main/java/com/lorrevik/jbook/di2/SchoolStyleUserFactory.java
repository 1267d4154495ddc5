/*
 * Returns the user that SchoolStyleListModule.provideUser reads from AppHelper.getUser, asking
 * again on every get(). If null comes back, a NullPointerException is thrown with the message
 * shown instead.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolStyleUserFactory implements Factory<User> {
  private final SchoolStyleListModule module;

  public SchoolStyleUserFactory(SchoolStyleListModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser();
  }

  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleUserFactory create(SchoolStyleListModule module) {
    return new SchoolStyleUserFactory(module);
  }
}
