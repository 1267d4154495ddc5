/*
 * Dagger factory that hands out CommentDialog instances from CourseCommentModule; get() just calls
 * provideCommentDialog().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.ui.widget.CommentDialog;

public final class CommentDialogFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  @Override
  public Object get() {
    return provideCommentDialog();
  }

  public CommentDialogFactory(CourseCommentModule module) {
    this.module = module;
  }

  public CommentDialog provideCommentDialog() {
    // The module makes a new CommentDialog per call; checkNotNull turns a null result into a
    // NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(module.provideCommentDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentDialogFactory create(CourseCommentModule module) {
    return new CommentDialogFactory(module);
  }
}
