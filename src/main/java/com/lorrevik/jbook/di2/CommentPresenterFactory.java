/*
 * Dagger factory that takes a CourseCommentModel from modelProvider and passes it through
 * CourseCommentModule.providePresenter, typed as CourseContract.Model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.model.CourseCommentModel;

public final class CommentPresenterFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  private final javax.inject.Provider<CourseCommentModel> modelProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public CommentPresenterFactory(CourseCommentModule module,
      javax.inject.Provider<CourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public CourseContract.Model providePresenter() {
    // The module returns the model unchanged, so the result is the very object modelProvider gave,
    // and the provider is asked again on each call. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentPresenterFactory create(CourseCommentModule module,
      javax.inject.Provider<CourseCommentModel> modelProvider) {
    return new CommentPresenterFactory(module, modelProvider);
  }
}
