/*
 * Supplies the loading QMUITipDialog built by LoginModule, with get forwarding to
 * provideLoadingDialog on each call.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginLoadingDialogFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideLoadingDialog();
  }

  public LoginLoadingDialogFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Each call makes the module create another dialog from the view's activity. A null from the
   * module throws NullPointerException instead of being returned.
   */
  public QMUITipDialog provideLoadingDialog() {
    return Preconditions.checkNotNull(module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginLoadingDialogFactory create(LoginModule module) {
    return new LoginLoadingDialogFactory(module);
  }
}
