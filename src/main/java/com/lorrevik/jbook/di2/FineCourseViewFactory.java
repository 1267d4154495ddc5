/*
 * Supplies the ChangePasswordContract.View2 held by FineCourseModule, read through its
 * package-private getView() on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;

public final class FineCourseViewFactory implements dagger.internal.Factory {
  private final FineCourseModule module;

  public FineCourseViewFactory(FineCourseModule module) {
    this.module = module;
  }

  public ChangePasswordContract.View2 provide() {
    // A module built with a null view fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseViewFactory create(FineCourseModule module) {
    return new FineCourseViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
