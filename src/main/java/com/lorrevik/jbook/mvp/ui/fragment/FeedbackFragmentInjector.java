package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * The dialog goes into the mDialog field.
 */
public final class FeedbackFragmentInjector {
  public static void injectDialog(FeedbackFragment instance, b_2 dialog) {
    instance.mDialog = dialog;
  }
}
