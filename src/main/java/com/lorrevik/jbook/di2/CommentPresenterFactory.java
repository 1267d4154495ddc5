package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.model.CourseCommentModel;

/**
 * Factory for CourseContract.Model; the module just returns the model it receives.
 */
public final class CommentPresenterFactory implements b.a.b_2 {
  private final CourseCommentModule module;

  private final javax.a.a_2<CourseCommentModel> modelProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public CommentPresenterFactory(CourseCommentModule module,
      javax.a.a_2<CourseCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public CourseContract.Model providePresenter() {
    // The result is the same instance that modelProvider.b() returned, because providePresenter
    // passes it through unchanged.
    return b.a.d_2.a(module.providePresenter(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentPresenterFactory create(CourseCommentModule module,
      javax.a.a_2<CourseCommentModel> modelProvider) {
    return new CommentPresenterFactory(module, modelProvider);
  }
}
