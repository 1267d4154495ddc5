/*
 * Returns the teacher list from SchoolTeacherListModule.createTeachers, which makes a new empty
 * ArrayList each time. Every get() reaches the module again, so separate requests receive separate
 * lists. A null return becomes a NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SchoolTeacherListFactory implements Factory<List<Teacher>> {
  private final SchoolTeacherListModule module;

  public SchoolTeacherListFactory(SchoolTeacherListModule module) {
    this.module = module;
  }

  @Override
  public List<Teacher> get() {
    return provideTeachers();
  }

  public List<Teacher> provideTeachers() {
    return Preconditions.checkNotNull(module.createTeachers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherListFactory create(SchoolTeacherListModule module) {
    return new SchoolTeacherListFactory(module);
  }
}
