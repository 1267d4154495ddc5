/*
 * Supplies the course list from SchoolDetailsModule.provideCourses and asks the module again on
 * every get() call. A null result raises NullPointerException instead of being returned.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseListFactory implements Factory<List<Course>> {
  private final SchoolDetailsModule module;

  public CourseListFactory(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public List<Course> get() {
    return provideCourses();
  }

  public List<Course> provideCourses() {
    return Preconditions.checkNotNull(module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. A null module is only noticed later, when get() calls
   * provideCourses on it.
   */
  public static CourseListFactory create(SchoolDetailsModule module) {
    return new CourseListFactory(module);
  }
}
