package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CommentContract;
import com.lorrevik.jbook.mvp.model.CourseContentModel;

/**
 * Wraps the supplied course content model as a comment contract model, rejecting null.
 */
public final class CourseContentModelFactory implements b.a.b_2 {
  private final CourseContentModule module;

  private final javax.a.a_2<CourseContentModel> modelProvider;

  public CourseContentModelFactory(CourseContentModule module, javax.a.a_2<CourseContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public CommentContract.Model provide() {
    // The model provider is queried on every call, so each call may yield a fresh model unless
    // that provider caches.
    return b.a.d_2.a(module.provideModel(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseContentModelFactory create(CourseContentModule module, javax.a.a_2<CourseContentModel> modelProvider) {
    return new CourseContentModelFactory(module, modelProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
