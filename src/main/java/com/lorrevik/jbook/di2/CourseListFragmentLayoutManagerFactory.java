/*
 * Supplies the RecyclerView.LayoutManager by calling CourseListFragmentModule.provideLayoutManager
 * on each get(), which builds a LinearLayoutManager on the view's activity.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

public final class CourseListFragmentLayoutManagerFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  public CourseListFragmentLayoutManagerFactory(CourseListFragmentModule module) {
    this.module = module;
  }

  public RecyclerView.LayoutManager provide() {
    // Each call yields a new manager; RecyclerView rejects a LayoutManager already attached to
    // another RecyclerView, so one instance should not be reused across lists.
    return dagger.internal.Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentLayoutManagerFactory create(CourseListFragmentModule module) {
    return new CourseListFragmentLayoutManagerFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
