/*
 * Supplies a QMUITipDialog from LoginModule2.provideLoadingDialog(); each get() calls the module
 * again with no caching in this factory, and a null result raises NullPointerException with the
 * message shown.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginLoadingDialogFactory2 implements Factory<QMUITipDialog> {
  private final LoginModule2 module;

  public LoginLoadingDialogFactory2(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return Preconditions.checkNotNull(
        module.provideLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginLoadingDialogFactory2 create(LoginModule2 module) {
    return new LoginLoadingDialogFactory2(module);
  }
}
