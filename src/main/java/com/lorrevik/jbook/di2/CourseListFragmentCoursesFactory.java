/*
 * Supplies the fragment's List<Course> by calling CourseListFragmentModule.provideCourses on each
 * get(); since that method builds a new empty ArrayList, two calls never return the same list.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

public final class CourseListFragmentCoursesFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  public CourseListFragmentCoursesFactory(CourseListFragmentModule module) {
    this.module = module;
  }

  public List<Course> provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentCoursesFactory create(CourseListFragmentModule module) {
    return new CourseListFragmentCoursesFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
