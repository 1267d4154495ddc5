/*
 * Writes a VideoAdapter, a QMUITipDialog, a RecyclerView layout manager and a User into a
 * VideoListFragment's adapter, progressDialog, layoutManager and user fields. The four setters do
 * not depend on one another and store whatever they are passed.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.VideoAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class VideoListFragmentInjector {
  public static void injectAdapter(VideoListFragment instance, VideoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialog(VideoListFragment instance, QMUITipDialog dialog) {
    instance.progressDialog = dialog;
  }

  public static void injectLayoutManager(VideoListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(VideoListFragment instance, User user) {
    instance.user = user;
  }
}
