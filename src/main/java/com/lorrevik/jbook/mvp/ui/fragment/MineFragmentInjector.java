/*
 * Gives MineFragment its loading dialog by storing the QMUITipDialog in loadingDialog, with no
 * null check.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class MineFragmentInjector {
  public static void injectDialog(MineFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }
}
