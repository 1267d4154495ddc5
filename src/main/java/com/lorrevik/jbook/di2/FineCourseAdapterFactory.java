/*
 * Supplies a CourseAdapter: provide() takes a course list from dataProvider and passes it to
 * FineCourseModule.provideAdapter, which builds the adapter with the item_adapter_course layout; a
 * null adapter raises NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

public final class FineCourseAdapterFactory implements dagger.internal.Factory {
  private final FineCourseModule module;

  private final javax.inject.Provider<List<Course>> dataProvider;

  public FineCourseAdapterFactory(FineCourseModule module, javax.inject.Provider<List<Course>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public CourseAdapter provide() {
    // dataProvider is read on every call, so the adapter shares its list with other holders only
    // if the provider returns one instance.
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseAdapterFactory create(FineCourseModule module, javax.inject.Provider<List<Course>> dataProvider) {
    return new FineCourseAdapterFactory(module, dataProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
