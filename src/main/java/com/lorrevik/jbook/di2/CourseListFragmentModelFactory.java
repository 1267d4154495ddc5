/*
 * Supplies RegisterContract.Model for the fragment graph: provide() takes a CourseListModel from
 * modelProvider, lets CourseListFragmentModule.provideModel return it as the contract type, and
 * throws NullPointerException on a null result.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

public final class CourseListFragmentModelFactory implements dagger.internal.Factory {
  private final CourseListFragmentModule module;

  private final javax.inject.Provider<CourseListModel> modelProvider;

  public CourseListFragmentModelFactory(CourseListFragmentModule module, javax.inject.Provider<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisterContract.Model provide() {
    // The model provider is asked on every call, so instances repeat only if that provider returns
    // the same one.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListFragmentModelFactory create(CourseListFragmentModule module, javax.inject.Provider<CourseListModel> modelProvider) {
    return new CourseListFragmentModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
