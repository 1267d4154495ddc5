/*
 * Produces a loading QMUITipDialog on each get() through SearchAllModule.provideLoadingDialog,
 * which builds it for the view's activity. Each call creates a separate dialog.
 */
package com.lorrevik.jbook.di2;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAllModule_ProvideLoadingDialogFactory
    implements Factory<QMUITipDialog> {
  private final SearchAllModule module;

  public SearchAllModule_ProvideLoadingDialogFactory(SearchAllModule module) {
    this.module = module;
  }

  @Override
  public QMUITipDialog get() {
    return provideLoadingDialog();
  }

  public QMUITipDialog provideLoadingDialog() {
    // The module's view must be non-null and able to supply its activity when this runs. A null
    // dialog raises a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideLoadingDialogFactory create(SearchAllModule module) {
    return new SearchAllModule_ProvideLoadingDialogFactory(module);
  }
}
