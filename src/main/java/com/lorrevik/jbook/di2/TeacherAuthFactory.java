/*
 * Provides a TeacherAuth by calling TeacherAuthFirstModule.provideTeacherAuth() on every get(),
 * with no caching in this factory, and throws NullPointerException with the stated message if the
 * module returns null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.TeacherAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherAuthFactory implements Factory<TeacherAuth> {
  private final TeacherAuthFirstModule module;

  public TeacherAuthFactory(TeacherAuthFirstModule module) {
    this.module = module;
  }

  @Override
  public TeacherAuth get() {
    return Preconditions.checkNotNull(
        module.provideTeacherAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthFactory create(TeacherAuthFirstModule module) {
    return new TeacherAuthFactory(module);
  }
}
