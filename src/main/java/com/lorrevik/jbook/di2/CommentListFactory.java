package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.CourseComment;

import java.util.List;

/**
 * Factory for the comment list, backed by CourseCommentModule.provideComments().
 */
public final class CommentListFactory implements b.a.b_2 {
  private final CourseCommentModule module;

  @Override
  public Object b() {
    return provideComments();
  }

  public CommentListFactory(CourseCommentModule module) {
    this.module = module;
  }

  public List<CourseComment> provideComments() {
    // Each call reaches the module, which builds a new empty ArrayList every time.
    return b.a.d_2.a(module.provideComments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListFactory create(CourseCommentModule module) {
    return new CommentListFactory(module);
  }
}
