/*
 * Supplies the RegisterContract.View2 that CourseListFragmentModule was built with, read through
 * getView() on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;

public final class CourseListFragmentViewFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  public CourseListFragmentViewFactory(CourseListFragmentModule module) {
    this.module = module;
  }

  public RegisterContract.View2 provide() {
    // A module created with a null view fails here with NullPointerException, at injection time
    // rather than at first use.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentViewFactory create(CourseListFragmentModule module) {
    return new CourseListFragmentViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
