/*
 * Supplies a User from FineCourseModule through the untyped Factory get, calling provideUser anew
 * each time.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserFactory implements Factory {
  private final FineCourseModule module;

  @Override
  public Object get() {
    return provideUser();
  }

  public UserFactory(FineCourseModule module) {
    this.module = module;
  }

  /**
   * Whatever the module returns is passed through, except null, which throws NullPointerException
   * with the fixed message.
   */
  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFactory create(FineCourseModule module) {
    return new UserFactory(module);
  }
}
