package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * Sets the fragment's loadingDialog field.
 */
public final class MineFragmentInjector {
  public static void injectDialog(MineFragment instance, b_2 dialog) {
    instance.loadingDialog = dialog;
  }
}
