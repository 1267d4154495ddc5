/*
 * Connects CourseBuyFragment's three bound fields to the views of its inflated layout and later
 * releases them. The constructor looks each view up by id and fails if it is missing or of the
 * wrong type. unbind nulls the fields so the fragment no longer holds views after its layout is
 * gone.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseBuyFragment_ViewBinding implements Unbinder {
  private CourseBuyFragment target;

  @UiThread
  public CourseBuyFragment_ViewBinding(CourseBuyFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBuyFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
