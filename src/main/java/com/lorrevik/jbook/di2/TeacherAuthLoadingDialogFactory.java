/*
 * Supplies the QMUITipDialog produced by TeacherAuthFirstModule.provideDialog(). The factory
 * stores only the module, calls it anew on each get(), and turns a null dialog into a
 * NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherAuthLoadingDialogFactory implements Factory<QMUITipDialog> {
  private final TeacherAuthFirstModule module;

  public TeacherAuthLoadingDialogFactory(TeacherAuthFirstModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthLoadingDialogFactory create(TeacherAuthFirstModule module) {
    return new TeacherAuthLoadingDialogFactory(module);
  }
}
