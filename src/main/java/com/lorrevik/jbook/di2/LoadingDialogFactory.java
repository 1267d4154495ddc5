/*
 * Dagger factory supplying the loading QMUITipDialog built by CourseCommentModule.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class LoadingDialogFactory implements dagger.internal.Factory {
  private final CourseCommentModule module;

  @Override
  public Object get() {
    return provideDialog();
  }

  public LoadingDialogFactory(CourseCommentModule module) {
    this.module = module;
  }

  public QMUITipDialog provideDialog() {
    // The module builds a new dialog per call via CommonUtils.createLoadingDialog on the view's
    // activity; a null result is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoadingDialogFactory create(CourseCommentModule module) {
    return new LoadingDialogFactory(module);
  }
}
