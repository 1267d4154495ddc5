package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a QMUITipDialog dialog from BindPhoneModule; each get asks the module again, with no caching
 * here.
 */
public final class DialogFactory implements Factory {
  private final BindPhoneModule module;

  @Override
  public Object get() {
    return provideDialog();
  }

  public DialogFactory(BindPhoneModule module) {
    this.module = module;
  }

  public QMUITipDialog provideDialog() {
    // A null dialog from BindPhoneModule stops here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogFactory create(BindPhoneModule module) {
    return new DialogFactory(module);
  }
}
