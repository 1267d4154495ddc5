/*
 * Dagger factory supplying the comment list from CourseCommentModule.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.CourseComment;

import java.util.List;

public final class CommentListFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  @Override
  public Object get() {
    return provideComments();
  }

  public CommentListFactory(CourseCommentModule module) {
    this.module = module;
  }

  public List<CourseComment> provideComments() {
    // The module returns a new, empty ArrayList on every call, so no two calls to this factory
    // share one list; a null result would throw NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideComments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListFactory create(CourseCommentModule module) {
    return new CommentListFactory(module);
  }
}
