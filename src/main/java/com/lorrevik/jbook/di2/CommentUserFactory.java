/*
 * Dagger factory supplying the current User through CourseCommentModule.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class CommentUserFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  @Override
  public Object get() {
    return provideUser();
  }

  public CommentUserFactory(CourseCommentModule module) {
    this.module = module;
  }

  public User provideUser() {
    // The module reads AppHelper.getUser(); if that is null at injection time, this throws
    // NullPointerException instead of injecting null.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentUserFactory create(CourseCommentModule module) {
    return new CommentUserFactory(module);
  }
}
