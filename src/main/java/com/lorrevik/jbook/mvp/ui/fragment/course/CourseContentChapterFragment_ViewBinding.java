/*
 * Connects CourseContentChapterFragment's mRecyclerView field to the R.id.recyclerView view in the
 * inflated layout, and sets that field back to null on unbind.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;

public class CourseContentChapterFragment_ViewBinding implements Unbinder {
  private CourseContentChapterFragment target;

  @UiThread
  public CourseContentChapterFragment_ViewBinding(CourseContentChapterFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentChapterFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
