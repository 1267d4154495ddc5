/*
 * Dagger factory supplying the User from CourseListModule3.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class UserFactory4 implements dagger.internal.Factory {
  private final CourseListModule3 module;

  @Override
  public Object get() {
    return provideUser();
  }

  public UserFactory4(CourseListModule3 module) {
    this.module = module;
  }

  public User provideUser() {
    // Passes module.provideUser() through; if it yields null, this throws NullPointerException
    // rather than injecting null.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserFactory4 create(CourseListModule3 module) {
    return new UserFactory4(module);
  }
}
