/*
 * Dagger factory supplying the RegisterContract.View2 held by CourseListModule3.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;

public final class CourseListViewFactory3 implements dagger.internal.Factory {
  private final CourseListModule3 module;

  @Override
  public Object get() {
    return provideView();
  }

  public CourseListViewFactory3(CourseListModule3 module) {
    this.module = module;
  }

  public RegisterContract.View2 provideView() {
    // Reads the view through getView() rather than a provide method; if the module holds null,
    // injection fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListViewFactory3 create(CourseListModule3 module) {
    return new CourseListViewFactory3(module);
  }
}
