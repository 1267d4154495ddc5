/*
 * Stores the supplied QMUITipDialog in SearchAllFragment's loadingDialog field without checking
 * for null.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class SearchAllFragmentInjector {
  public static void injectDialog(SearchAllFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }
}
