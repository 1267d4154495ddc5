/*
 * Supplies the List<Course> binding by calling CourseListModule.provideCourses on each get(),
 * which builds a new empty ArrayList every time; this factory keeps no list of its own.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

public final class CourseListCoursesFactory implements dagger.internal.Factory {
  private final CourseListModule module;

  public CourseListCoursesFactory(CourseListModule module) {
    this.module = module;
  }

  public List<Course> provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListCoursesFactory create(CourseListModule module) {
    return new CourseListCoursesFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
