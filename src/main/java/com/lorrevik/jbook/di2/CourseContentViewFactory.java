/*
 * Supplies the CommentContract.View2 that CourseContentModule was built with, read through
 * getView() on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CommentContract;

public final class CourseContentViewFactory implements dagger.internal.Factory {
  private final CourseContentModule module;

  public CourseContentViewFactory(CourseContentModule module) {
    this.module = module;
  }

  public CommentContract.View2 provide() {
    // A module constructed with a null view fails here with NullPointerException, not later where
    // the view is used.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseContentViewFactory create(CourseContentModule module) {
    return new CourseContentViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
