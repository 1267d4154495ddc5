/*
 * Supplies the User by calling CourseListFragmentModule.provideUser, which reads
 * AppHelper.getUser(), on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class CourseListFragmentUserFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  public CourseListFragmentUserFactory(CourseListFragmentModule module) {
    this.module = module;
  }

  public User provide() {
    // A null user from AppHelper makes this throw NullPointerException instead of injecting null.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentUserFactory create(CourseListFragmentModule module) {
    return new CourseListFragmentUserFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
