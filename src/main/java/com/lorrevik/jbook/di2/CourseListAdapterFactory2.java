/*
 * Builds a CourseAdapter through CourseListModule3, feeding it the course list taken from an
 * injected provider. The list is resolved first and then passed to the module, and a null adapter
 * is rejected with NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class CourseListAdapterFactory2 implements Factory<CourseAdapter> {
  private final CourseListModule3 module;

  /**
   * Queried once for each adapter built; the list it returns is passed straight to provideAdapter.
   */
  private final Provider<List<Course>> coursesProvider;

  public CourseListAdapterFactory2(
      CourseListModule3 module, Provider<List<Course>> coursesProvider) {
    this.module = module;
    this.coursesProvider = coursesProvider;
  }

  @Override
  public CourseAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(coursesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListAdapterFactory2 create(
      CourseListModule3 module, Provider<List<Course>> coursesProvider) {
    return new CourseListAdapterFactory2(module, coursesProvider);
  }
}
