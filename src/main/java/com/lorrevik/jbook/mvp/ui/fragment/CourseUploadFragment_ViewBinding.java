/*
 * Connects CourseUploadFragment's three bound fields to views of its inflated layout and releases
 * them in unbind. Each lookup fails if the id is missing or the view has the wrong type. Nulling
 * the fields afterwards stops the fragment from holding views its layout no longer owns.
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

public class CourseUploadFragment_ViewBinding implements Unbinder {
  private CourseUploadFragment target;

  @UiThread
  public CourseUploadFragment_ViewBinding(CourseUploadFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseUploadFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
