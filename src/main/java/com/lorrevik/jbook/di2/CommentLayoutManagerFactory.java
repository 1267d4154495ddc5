/*
 * Dagger factory supplying the RecyclerView layout manager that CourseCommentModule builds.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

public final class CommentLayoutManagerFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  @Override
  public Object get() {
    return provideLayoutManager();
  }

  public CommentLayoutManagerFactory(CourseCommentModule module) {
    this.module = module;
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // Each call builds a new LinearLayoutManager from the module view's activity, so the view must
    // be able to provide its activity by then; a null result is rejected with a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentLayoutManagerFactory create(CourseCommentModule module) {
    return new CommentLayoutManagerFactory(module);
  }
}
