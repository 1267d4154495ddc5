package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CourseCollectFragment by id and clears them again in unbind.
 */
public class CourseCollectFragment_ViewBinding implements Unbinder {
  private CourseCollectFragment target;

  @UiThread
  public CourseCollectFragment_ViewBinding(CourseCollectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, so the fields are non-null
    // once construction finishes.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectFragment target = this.target;
    // Guards against unbinding twice; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
