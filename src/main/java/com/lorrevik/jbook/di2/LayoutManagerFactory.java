/*
 * Dagger factory supplying the RecyclerView layout manager from CourseListModule3, as opposed to
 * CommentLayoutManagerFactory, which uses CourseCommentModule.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

public final class LayoutManagerFactory implements dagger.internal.Factory {
  private final CourseListModule3 module;

  @Override
  public Object get() {
    return provideLayoutManager();
  }

  public LayoutManagerFactory(CourseListModule3 module) {
    this.module = module;
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // Forwards to module.provideLayoutManager() on every call; a null result throws
    // NullPointerException with the message shown.
    return dagger.internal.Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(CourseListModule3 module) {
    return new LayoutManagerFactory(module);
  }
}
