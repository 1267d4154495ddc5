/*
 * Builds a CourseAdapter on each get() for the course search screen. It fetches a list from
 * courseListProvider, then lets SearchCourseModule.provideCourseAdapter wrap it with the
 * item_adapter_course layout. Each call returns a distinct adapter.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchCourseModule_ProvideCourseAdapterFactory
    implements Factory<CourseAdapter> {
  private final SearchCourseModule module;

  /**
   * Invoked on every get(). With SearchCourseModule_ProvideCourseListFactory behind it, each
   * adapter starts on its own new empty list.
   */
  private final Provider<List<Course>> courseListProvider;

  public SearchCourseModule_ProvideCourseAdapterFactory(
      SearchCourseModule module, Provider<List<Course>> courseListProvider) {
    this.module = module;
    this.courseListProvider = courseListProvider;
  }

  @Override
  public CourseAdapter get() {
    return provideCourseAdapter();
  }

  public CourseAdapter provideCourseAdapter() {
    // The list is retrieved before the adapter is built. A null adapter throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseAdapter(courseListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchCourseModule_ProvideCourseAdapterFactory create(
      SearchCourseModule module, Provider<List<Course>> courseListProvider) {
    return new SearchCourseModule_ProvideCourseAdapterFactory(module, courseListProvider);
  }
}
