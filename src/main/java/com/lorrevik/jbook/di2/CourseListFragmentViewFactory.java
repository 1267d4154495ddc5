package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;

/**
 * Supplies the fragment's view, rejecting a null view given to the module.
 */
public final class CourseListFragmentViewFactory implements b.a.b_2 {
  private final CourseListFragmentModule module;

  public CourseListFragmentViewFactory(CourseListFragmentModule module) {
    this.module = module;
  }

  public RegisterContract.View2 provide() {
    // Null here means the module was built without a view and fails with this message.
    return b.a.d_2.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentViewFactory create(CourseListFragmentModule module) {
    return new CourseListFragmentViewFactory(module);
  }

  @Override
  public Object b() {
    return provide();
  }
}
