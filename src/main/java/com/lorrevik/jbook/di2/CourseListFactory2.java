/*
 * Dagger factory supplying the course list from CourseListModule3.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

public final class CourseListFactory2 implements dagger.internal.Factory {
  private final CourseListModule3 module;

  @Override
  public Object get() {
    return provideCourseList();
  }

  public CourseListFactory2(CourseListModule3 module) {
    this.module = module;
  }

  public List<Course> provideCourseList() {
    // Whatever module.provideCourses() returns is passed through as the same object; a null result
    // becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFactory2 create(CourseListModule3 module) {
    return new CourseListFactory2(module);
  }
}
