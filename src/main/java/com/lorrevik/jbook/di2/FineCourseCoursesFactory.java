/*
 * Supplies the List<Course> binding by calling FineCourseModule.provideCourses on each get(); that
 * method builds a new empty ArrayList each time, and this factory holds no list itself.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

public final class FineCourseCoursesFactory implements dagger.internal.Factory {
  private final FineCourseModule module;

  public FineCourseCoursesFactory(FineCourseModule module) {
    this.module = module;
  }

  public List<Course> provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseCoursesFactory create(FineCourseModule module) {
    return new FineCourseCoursesFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
