/*
 * Supplies CourseAdapter instances on demand by pulling a course list from the injected provider
 * and handing it to provideAdapter on the held CourseListModule2. Every get() builds a new
 * adapter, and nothing is cached between calls.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseModule_ProvideCourseAdapterFactory
    implements Factory<CourseAdapter> {
  private final CourseListModule2 module;

  /**
   * This provider is queried again on each get(), so the adapter receives whatever list it yields
   * at that moment.
   */
  private final Provider<List<Course>> courseListProvider;

  public CourseModule_ProvideCourseAdapterFactory(
      CourseListModule2 module, Provider<List<Course>> courseListProvider) {
    this.module = module;
    this.courseListProvider = courseListProvider;
  }

  @Override
  public CourseAdapter get() {
    return provideCourseAdapter();
  }

  public CourseAdapter provideCourseAdapter() {
    // If the module returns a null adapter, this throws a NullPointerException with the message
    // below instead of handing null to callers.
    return Preconditions.checkNotNull(
        module.provideAdapter(courseListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseModule_ProvideCourseAdapterFactory create(
      CourseListModule2 module, Provider<List<Course>> courseListProvider) {
    return new CourseModule_ProvideCourseAdapterFactory(module, courseListProvider);
  }
}
