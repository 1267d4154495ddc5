/*
 * Supplies CourseContract.View2 by reading CourseCommentModule.getView() on each get(), throwing
 * NullPointerException with the fixed message if the view is null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CourseContract;

public final class ViewProviderFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  public ViewProviderFactory(CourseCommentModule module) {
    this.module = module;
  }

  public CourseContract.View2 provide() {
    // Nothing is cached, so each call reflects the module's current view.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProviderFactory create(CourseCommentModule module) {
    return new ViewProviderFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
