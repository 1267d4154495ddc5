/*
 * Supplies the User by calling CourseListModule.provideUser, which reads AppHelper.getUser(), on
 * each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class CourseListUserFactory implements dagger.internal.Factory {
  private final CourseListModule module;

  public CourseListUserFactory(CourseListModule module) {
    this.module = module;
  }

  public User provide() {
    // A null user from AppHelper throws NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListUserFactory create(CourseListModule module) {
    return new CourseListUserFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
