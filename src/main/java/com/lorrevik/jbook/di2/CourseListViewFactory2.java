/*
 * Exposes the view held by CourseListModule2 as an injectable RegisterContract.View2, failing with
 * NullPointerException when the module's view is null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseListViewFactory2 implements Factory<RegisterContract.View2> {
  private final CourseListModule2 module;

  public CourseListViewFactory2(CourseListModule2 module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View2 get() {
    // No instance is cached here; each call reads the module again.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListViewFactory2 create(CourseListModule2 module) {
    return new CourseListViewFactory2(module);
  }
}
