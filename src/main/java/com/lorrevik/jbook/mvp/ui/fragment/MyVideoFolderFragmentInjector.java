/*
 * Supplies a MyVideoFolderFragment with its folder adapter, loading dialog, RecyclerView layout
 * manager and user by writing each into the matching field. Every method sets exactly one field,
 * so they can run in any order. None checks for null, and a repeat call replaces the previous
 * value.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class MyVideoFolderFragmentInjector {
  public static void injectAdapter(MyVideoFolderFragment instance, VideoFolderAdapter adapter) {
    instance.folderAdapter = adapter;
  }

  public static void injectDialog(MyVideoFolderFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }

  public static void injectLayoutManager(MyVideoFolderFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(MyVideoFolderFragment instance, User user) {
    instance.user = user;
  }
}
