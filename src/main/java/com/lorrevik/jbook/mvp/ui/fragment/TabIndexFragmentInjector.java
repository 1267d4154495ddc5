package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.b_2;

import java.util.List;

/**
 * Supplies the virtual layout manager, shared view pool, delegate list and dialog to the index tab
 * fragment.
 */
public final class TabIndexFragmentInjector {
  public static void injectVirtualLayoutManager(TabIndexFragment instance, VirtualLayoutManager virtualLayoutManager) {
    instance.virtualLayoutManager = virtualLayoutManager;
  }

  public static void injectRecycledViewPool(TabIndexFragment instance, RecyclerView.RecycledViewPool recycledViewPool) {
    instance.recycledViewPool = recycledViewPool;
  }

  /**
   * The list reference is stored directly, so later changes to that list are visible in the
   * fragment.
   */
  public static void injectDelegates(TabIndexFragment instance, List<b_2.a_2> delegates) {
    instance.delegates = delegates;
  }

  /**
   * Fully qualified because the b_2 imported here belongs to vlayout, not the QMUI dialog package.
   */
  public static void injectDialog(TabIndexFragment instance, com.qmuiteam.qmui.widget.dialog.b_2 dialog) {
    instance.loadingDialog = dialog;
  }
}
