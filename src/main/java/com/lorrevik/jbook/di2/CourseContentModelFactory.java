/*
 * Supplies CommentContract.Model: provide() takes a CourseContentModel from modelProvider, lets
 * CourseContentModule.provideModel return it as the contract type, and throws NullPointerException
 * if that result is null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CommentContract;
import com.lorrevik.jbook.mvp.model.CourseContentModel;

public final class CourseContentModelFactory implements dagger.internal.Factory {
  private final CourseContentModule module;

  private final javax.inject.Provider<CourseContentModel> modelProvider;

  public CourseContentModelFactory(CourseContentModule module, javax.inject.Provider<CourseContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried on every call, so repeated get() calls yield the same model only if
   * that provider does.
   */
  public CommentContract.Model provide() {
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseContentModelFactory create(CourseContentModule module, javax.inject.Provider<CourseContentModel> modelProvider) {
    return new CourseContentModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
