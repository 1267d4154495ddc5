/*
 * Hands out course lists by delegating each get() to createCourses on the held CourseListModule2,
 * with no caching, so every call returns whatever that method produces at that time.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideCourseListFactory
    implements Factory<List<Course>> {
  private final CourseListModule2 module;

  public CourseModule_ProvideCourseListFactory(CourseListModule2 module) {
    this.module = module;
  }

  @Override
  public List<Course> get() {
    return provideCourseList();
  }

  public List<Course> provideCourseList() {
    // A null result from createCourses throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.createCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseModule_ProvideCourseListFactory create(CourseListModule2 module) {
    return new CourseModule_ProvideCourseListFactory(module);
  }
}
