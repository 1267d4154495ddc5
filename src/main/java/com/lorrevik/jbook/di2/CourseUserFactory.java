/*
 * Provides the User from CourseListModule2.provideUser() on each get(), throwing
 * NullPointerException instead of returning null, so injection fails at once when the module
 * yields no user.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseUserFactory implements Factory<User> {
  private final CourseListModule2 module;

  public CourseUserFactory(CourseListModule2 module) {
    this.module = module;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseUserFactory create(CourseListModule2 module) {
    return new CourseUserFactory(module);
  }
}
