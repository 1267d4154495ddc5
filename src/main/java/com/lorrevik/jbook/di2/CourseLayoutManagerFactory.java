/*
 * Supplies a RecyclerView layout manager for injection by asking CourseListModule2 for one on each
 * get() call and refusing to return null.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CourseListModule2 module;

  public CourseLayoutManagerFactory(CourseListModule2 module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Throws NullPointerException with this message if the module returns null; nothing is cached
    // here, so each call goes back to the module.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseLayoutManagerFactory create(CourseListModule2 module) {
    return new CourseLayoutManagerFactory(module);
  }
}
