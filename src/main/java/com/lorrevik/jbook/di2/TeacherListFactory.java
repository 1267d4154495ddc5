/*
 * Supplies the teacher list from SchoolDetailsModule.provideTeachers. Each get() calls the module
 * again with no caching, and a null list is turned into a NullPointerException rather than
 * returned.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TeacherListFactory implements Factory<List<Teacher>> {
  private final SchoolDetailsModule module;

  public TeacherListFactory(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public List<Teacher> get() {
    return provideTeachers();
  }

  public List<Teacher> provideTeachers() {
    return Preconditions.checkNotNull(module.provideTeachers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherListFactory create(SchoolDetailsModule module) {
    return new TeacherListFactory(module);
  }
}
