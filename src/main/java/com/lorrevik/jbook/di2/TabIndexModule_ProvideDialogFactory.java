/*
 * Creates a loading QMUITipDialog on each get() via TabIndexModule.provideDialog, which builds it
 * for the view's activity. Successive calls yield separate dialogs.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideDialogFactory
    implements Factory<QMUITipDialog> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideDialogFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return provideDialog();
  }

  public QMUITipDialog provideDialog() {
    // Requires the module's view and its activity at call time. A null dialog throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideDialogFactory create(TabIndexModule module) {
    return new TabIndexModule_ProvideDialogFactory(module);
  }
}
