/*
 * Supplies a CourseAdapter for the fragment graph: provide() takes a list from dataProvider and
 * passes it to CourseListFragmentModule.provideAdapter, which builds the adapter with the
 * item_adapter_course layout. A null adapter raises NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

public final class CourseListFragmentAdapterFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  private final javax.inject.Provider<List<Course>> dataProvider;

  public CourseListFragmentAdapterFactory(CourseListFragmentModule module, javax.inject.Provider<List<Course>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public CourseAdapter provide() {
    // dataProvider is read on every call, so whether the adapter shares its list with other
    // holders depends on that provider returning one instance.
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentAdapterFactory create(CourseListFragmentModule module, javax.inject.Provider<List<Course>> dataProvider) {
    return new CourseListFragmentAdapterFactory(module, dataProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
