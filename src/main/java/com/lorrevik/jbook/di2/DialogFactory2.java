/*
 * Each get() asks the module for a dialog and rejects a null result with NullPointerException.
 * Nothing is cached, so repeated calls reach the module again.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QMUITipDialog dialog declared by SchoolDetailsModule.
 */
public final class DialogFactory2 implements Factory<QMUITipDialog> {
  /**
   * Set once at construction. Its provideDialog method runs on every request.
   */
  private final SchoolDetailsModule module;

  public DialogFactory2(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return provideDialog();
  }

  public QMUITipDialog provideDialog() {
    return Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogFactory2 create(SchoolDetailsModule module) {
    return new DialogFactory2(module);
  }
}
