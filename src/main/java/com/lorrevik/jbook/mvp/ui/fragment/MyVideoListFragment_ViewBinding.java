/*
 * Binds MyVideoListFragment's three views, wires clicks on the create-new-video view to
 * createNewVideoClick, and clears all of it on unbind.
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

public class MyVideoListFragment_ViewBinding implements Unbinder {
  private MyVideoListFragment target;

  /**
   * The clickable view has no field in the fragment, so this reference is the only way unbind can
   * reach it to drop the listener.
   */
  private View viewCreateNewVideo;

  @UiThread
  public MyVideoListFragment_ViewBinding(final MyVideoListFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
    // Required even though it is not stored on the fragment, so a layout without this id fails
    // binding with an exception.
    view = Utils.findRequiredView(source, R.id.createNewVideo, "method 'createNewVideoClick'");
    viewCreateNewVideo = view;
    // Debouncing ignores a click that follows another too closely, so one tap opens the chooser
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createNewVideoClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoListFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    viewCreateNewVideo.setOnClickListener(null);
    viewCreateNewVideo = null;
  }
}
