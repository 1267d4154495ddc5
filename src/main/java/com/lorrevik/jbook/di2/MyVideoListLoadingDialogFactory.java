/*
 * Supplies a QMUITipDialog from MyVideoListModule2.provideLoadingDialog(), which builds it against
 * the view's activity; each get() calls the module again, and a null result raises
 * NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVideoListLoadingDialogFactory implements Factory<QMUITipDialog> {
  private final MyVideoListModule2 module;

  public MyVideoListLoadingDialogFactory(MyVideoListModule2 module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return Preconditions.checkNotNull(
        module.provideLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoListLoadingDialogFactory create(MyVideoListModule2 module) {
    return new MyVideoListLoadingDialogFactory(module);
  }
}
