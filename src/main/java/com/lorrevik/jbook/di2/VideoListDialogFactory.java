/*
 * Supplies the loading QMUITipDialog from MyVideoListModule, a new one built on the view's
 * activity per get.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListDialogFactory implements Factory {
  private final MyVideoListModule module;

  @Override
  public Object get() {
    return provideDialog();
  }

  public VideoListDialogFactory(MyVideoListModule module) {
    this.module = module;
  }

  /**
   * A null result throws NullPointerException with the fixed message instead of being returned to
   * the caller.
   */
  public QMUITipDialog provideDialog() {
    return Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoListDialogFactory create(MyVideoListModule module) {
    return new VideoListDialogFactory(module);
  }
}
