/*
 * Builds a CourseAdapter on each get() by fetching a course list from courseListProvider and
 * passing it to SearchAllModule.provideCourseAdapter, which wraps it with the item_adapter_course
 * layout. No instance is cached, so each call yields a new adapter.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAllModule_ProvideCourseAdapterFactory
    implements Factory<CourseAdapter> {
  private final SearchAllModule module;

  /**
   * This provider is read on every get(). If it returns a fresh list each time, each adapter gets
   * its own empty list.
   */
  private final Provider<List<Course>> courseListProvider;

  public SearchAllModule_ProvideCourseAdapterFactory(
      SearchAllModule module, Provider<List<Course>> courseListProvider) {
    this.module = module;
    this.courseListProvider = courseListProvider;
  }

  @Override
  public CourseAdapter get() {
    return provideCourseAdapter();
  }

  public CourseAdapter provideCourseAdapter() {
    // A null adapter from the module becomes an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseAdapter(courseListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideCourseAdapterFactory create(
      SearchAllModule module, Provider<List<Course>> courseListProvider) {
    return new SearchAllModule_ProvideCourseAdapterFactory(module, courseListProvider);
  }
}
