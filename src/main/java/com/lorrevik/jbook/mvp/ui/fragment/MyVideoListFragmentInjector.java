/*
 * Writes a MyVideoListAdapter, a QMUITipDialog, a RecyclerView layout manager and a User into
 * MyVideoListFragment's videoAdapter, loadingDialog, layoutManager and user fields. The four
 * static setters are independent of one another and store whatever they receive, null included.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class MyVideoListFragmentInjector {
  public static void injectAdapter(MyVideoListFragment instance, MyVideoListAdapter adapter) {
    instance.videoAdapter = adapter;
  }

  public static void injectDialog(MyVideoListFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }

  public static void injectLayoutManager(MyVideoListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(MyVideoListFragment instance, User user) {
    instance.user = user;
  }
}
