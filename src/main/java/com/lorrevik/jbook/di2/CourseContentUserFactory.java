/*
 * Supplies the User by delegating to CourseContentModule.provideUser on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class CourseContentUserFactory implements dagger.internal.Factory {
  private final CourseContentModule module;

  public CourseContentUserFactory(CourseContentModule module) {
    this.module = module;
  }

  public User provide() {
    // If AppHelper.getUser() returns null, this throws NullPointerException instead of injecting
    // null.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseContentUserFactory create(CourseContentModule module) {
    return new CourseContentUserFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
