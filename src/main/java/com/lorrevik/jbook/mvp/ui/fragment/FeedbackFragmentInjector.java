/*
 * Assigns a supplied QMUITipDialog to FeedbackFragment's mDialog field, storing null as given.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class FeedbackFragmentInjector {
  public static void injectDialog(FeedbackFragment instance, QMUITipDialog dialog) {
    instance.mDialog = dialog;
  }
}
