/*
 * Wires a TabIndexFragment with a vlayout VirtualLayoutManager, a RecycledViewPool, the list of
 * DelegateAdapter.Adapter sections and a loading dialog. Each static method assigns one field and
 * does nothing else.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.List;

public final class TabIndexFragmentInjector {
  public static void injectVirtualLayoutManager(TabIndexFragment instance, VirtualLayoutManager virtualLayoutManager) {
    instance.layoutManager = virtualLayoutManager;
  }

  public static void injectRecycledViewPool(TabIndexFragment instance, RecyclerView.RecycledViewPool recycledViewPool) {
    instance.viewPool = recycledViewPool;
  }

  /**
   * The list reference itself is stored, so later changes made through either holder are seen by
   * both.
   */
  public static void injectDelegates(TabIndexFragment instance, List<DelegateAdapter.Adapter> delegates) {
    instance.delegateAdapters = delegates;
  }

  public static void injectDialog(TabIndexFragment instance, com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }
}
