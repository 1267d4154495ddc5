/*
 * Binds the upload-course fragment's top bar and attaches click listeners on three rows, each
 * forwarding to its own handler on the fragment. The rows have no fragment fields; their views are
 * kept here only so unbind can detach the listeners and then drop the references. A second unbind
 * throws because the first nulls target.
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

public class UploadCourseFragment_ViewBinding implements Unbinder {
  private UploadCourseFragment target;

  /**
   * Each is the view that received a listener, kept so unbind can call setOnClickListener(null) on
   * it.
   */
  private View myVideoLibraryView;
  private View uploadOnLineView;
  private View uploadOffLineView;

  @UiThread
  public UploadCourseFragment_ViewBinding(final UploadCourseFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // The quoted text names the method for ButterKnife's exception when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.myVideoLibrary, "method 'myVideoLibrary'");
    myVideoLibraryView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the one
    // just handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myVideoLibrary(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadOnLine, "method 'uploadOnLineClick'");
    uploadOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadOnLineClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadOffLine, "method 'uploadOffLineClick'");
    uploadOffLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadOffLineClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    myVideoLibraryView.setOnClickListener(null);
    myVideoLibraryView = null;
    uploadOnLineView.setOnClickListener(null);
    uploadOnLineView = null;
    uploadOffLineView.setOnClickListener(null);
    uploadOffLineView = null;
  }
}
