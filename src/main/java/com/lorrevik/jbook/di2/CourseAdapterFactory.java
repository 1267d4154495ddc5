/*
 * Builds a CourseAdapter on each get() call. It first takes a course list from the injected
 * provider, then passes that list to SchoolDetailsModule.provideCourseAdapter. Nothing is cached,
 * so every call repeats both steps.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseAdapterFactory implements Factory<CourseAdapter> {
  private final SchoolDetailsModule module;

  private final Provider<List<Course>> provider;

  public CourseAdapterFactory(SchoolDetailsModule module,
      Provider<List<Course>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CourseAdapter get() {
    return provideCourseAdapter();
  }

  public CourseAdapter provideCourseAdapter() {
    // The provider is read before the module call. If the module returns null,
    // Preconditions.checkNotNull throws NullPointerException with this message, so a null adapter
    // is never handed out.
    return Preconditions.checkNotNull(module.provideCourseAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseAdapterFactory create(SchoolDetailsModule module,
      Provider<List<Course>> provider) {
    return new CourseAdapterFactory(module, provider);
  }
}
