/*
 * Binds MyVideoUploadingListFragment's three view fields to the views in its layout and clears
 * them again on unbind. The constructor looks each id up in the given root view; unbind nulls the
 * fields and may run only once.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyVideoUploadingListFragment_ViewBinding implements Unbinder {
  private MyVideoUploadingListFragment target;

  @UiThread
  public MyVideoUploadingListFragment_ViewBinding(MyVideoUploadingListFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the field string names the failing
    // field in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoUploadingListFragment target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its views without holding them.
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
