package com.lorrevik.jbook.mvp.ui.fragment;

import com.qmuiteam.qmui.widget.dialog.b_2;

/**
 * Sets the fragment's loadingDialog field.
 */
public final class SearchAllFragmentInjector {
  public static void injectDialog(SearchAllFragment instance, b_2 dialog) {
    instance.loadingDialog = dialog;
  }
}
