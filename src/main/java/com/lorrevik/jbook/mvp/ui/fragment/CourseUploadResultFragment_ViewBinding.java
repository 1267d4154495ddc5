/*
 * Binds CourseUploadResultFragment's top bar field and sends clicks on the btnToSee view to its
 * btnToSee method. unbind undoes both. Each lookup fails if its view is missing.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CourseUploadResultFragment_ViewBinding implements Unbinder {
  private CourseUploadResultFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View btnToSeeView;

  @UiThread
  public CourseUploadResultFragment_ViewBinding(final CourseUploadResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.btnToSee, "method 'btnToSee'");
    btnToSeeView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a quick double tap runs btnToSee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnToSee(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseUploadResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // Detaching the listener drops the view's reference to the anonymous listener and, through it,
    // to target.
    btnToSeeView.setOnClickListener(null);
    btnToSeeView = null;
  }
}
