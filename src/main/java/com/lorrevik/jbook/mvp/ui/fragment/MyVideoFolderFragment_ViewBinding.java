/*
 * Binds MyVideoFolderFragment's views and routes clicks on the create-folder view to
 * createFolderClick, undoing both on unbind.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyVideoFolderFragment_ViewBinding implements Unbinder {
  private MyVideoFolderFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's fields are
   * cleared.
   */
  private View viewCreateFolder;

  @UiThread
  public MyVideoFolderFragment_ViewBinding(final MyVideoFolderFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    // An untyped lookup because the field is a plain View; it still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.createFolder, "field 'mCreateFolder' and method 'createFolderClick'");
    target.mCreateFolder = view;
    viewCreateFolder = view;
    // The debouncing listener drops clicks that follow too closely, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createFolderClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoFolderFragment target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mCreateFolder = null;

    // Removing the listener stops the view from reaching the fragment through it.
    viewCreateFolder.setOnClickListener(null);
    viewCreateFolder = null;
  }
}
