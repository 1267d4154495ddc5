/*
 * Connects SchoolCourseFragment's view fields to views in its inflated layout, and disconnects
 * them later. The constructor finds each view by id under the given root, and unbind() sets the
 * same four fields back to null. After that the fragment holds no references to a layout that has
 * gone away. unbind() may run only once per binding.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolCourseFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind() sets it to null, and a second unbind() call finds it null and
   * throws.
   */
  private SchoolCourseFragment target;

  @UiThread
  public SchoolCourseFragment_ViewBinding(SchoolCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted description names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SchoolCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
