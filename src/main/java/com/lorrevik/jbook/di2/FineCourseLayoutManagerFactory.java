/*
 * Supplies the RecyclerView.LayoutManager by calling FineCourseModule.provideLayoutManager on each
 * get(), which creates a LinearLayoutManager on the view's activity.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

public final class FineCourseLayoutManagerFactory implements dagger.internal.Factory {
  private final FineCourseModule module;

  public FineCourseLayoutManagerFactory(FineCourseModule module) {
    this.module = module;
  }

  public RecyclerView.LayoutManager provide() {
    // A new manager is returned per call, so two lists never share one through this factory.
    return dagger.internal.Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseLayoutManagerFactory create(FineCourseModule module) {
    return new FineCourseLayoutManagerFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
