/*
 * Supplies a CourseAdapter: provide() fetches a course list from dataProvider and hands it to
 * CourseListModule.provideAdapter, which builds the adapter over the item_adapter_course row
 * layout; a null adapter raises NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

public final class CourseListAdapterFactory implements dagger.internal.Factory {
  private final CourseListModule module;

  private final javax.inject.Provider<List<Course>> dataProvider;

  public CourseListAdapterFactory(CourseListModule module, javax.inject.Provider<List<Course>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public CourseAdapter provide() {
    // The adapter gets whatever list the provider returns, so it shares a list with other holders
    // only if the provider hands them one instance.
    return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListAdapterFactory create(CourseListModule module, javax.inject.Provider<List<Course>> dataProvider) {
    return new CourseListAdapterFactory(module, dataProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
