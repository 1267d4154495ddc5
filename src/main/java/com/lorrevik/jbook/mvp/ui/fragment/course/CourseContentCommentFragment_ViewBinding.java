/*
 * Connects CourseContentCommentFragment's refresh layout and recycler view fields to their views
 * in the inflated layout, and sends clicks on R.id.commentView to commentViewClick. The clicked
 * view is kept in a field so that unbind can remove its listener as well as clear the fragment's
 * fields.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseContentCommentFragment_ViewBinding implements Unbinder {
  private CourseContentCommentFragment target;

  private View commentView;

  @UiThread
  public CourseContentCommentFragment_ViewBinding(final CourseContentCommentFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Throws if R.id.commentView is missing; the message names the method that needs this view.
    view = Utils.findRequiredView(source, R.id.commentView, "method 'commentViewClick'");
    commentView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself, so a quick double tap opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener also drops the anonymous listener's reference to the fragment.
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
