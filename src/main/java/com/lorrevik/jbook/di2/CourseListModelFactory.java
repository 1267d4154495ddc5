/*
 * Supplies RegisterContract.Model: provide() takes a CourseListModel from modelProvider, passes it
 * through CourseListModule.provideModel as the contract type, and throws NullPointerException if
 * the result is null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

public final class CourseListModelFactory implements dagger.internal.Factory {
  private final CourseListModule module;

  private final javax.inject.Provider<CourseListModel> modelProvider;

  public CourseListModelFactory(CourseListModule module, javax.inject.Provider<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisterContract.Model provide() {
    // The provider is queried on every call, so repeated calls return one model only if the
    // provider does.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListModelFactory create(CourseListModule module, javax.inject.Provider<CourseListModel> modelProvider) {
    return new CourseListModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
