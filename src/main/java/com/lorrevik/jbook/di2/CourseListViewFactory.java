/*
 * Supplies the RegisterContract.View2 held by CourseListModule, read through getView() on each
 * get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;

public final class CourseListViewFactory implements dagger.internal.Factory {
  private final CourseListModule module;

  public CourseListViewFactory(CourseListModule module) {
    this.module = module;
  }

  public RegisterContract.View2 provide() {
    // A module built with a null view fails here with NullPointerException, at injection time
    // rather than at first use.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListViewFactory create(CourseListModule module) {
    return new CourseListViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
