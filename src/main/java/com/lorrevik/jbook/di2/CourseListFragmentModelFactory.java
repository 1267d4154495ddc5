package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

/**
 * Exposes the course list model as the register contract model for the fragment, rejecting null.
 */
public final class CourseListFragmentModelFactory implements b.a.b_2 {
  private final CourseListFragmentModule module;

  private final javax.a.a_2<CourseListModel> modelProvider;

  public CourseListFragmentModelFactory(CourseListFragmentModule module, javax.a.a_2<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisterContract.Model provide() {
    // The model provider is queried on every call, so the result is fresh unless that provider
    // caches.
    return b.a.d_2.a(module.provideModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentModelFactory create(CourseListFragmentModule module, javax.a.a_2<CourseListModel> modelProvider) {
    return new CourseListFragmentModelFactory(module, modelProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
