/*
 * Connects a TeacherAuthResultFragment to its layout. The constructor stores the top bar in the
 * fragment and routes debounced clicks on btnBack to backClick. unbind nulls the field, detaches
 * the listener and throws if it is called a second time.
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

public class TeacherAuthResultFragment_ViewBinding implements Unbinder {
  private TeacherAuthResultFragment target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public TeacherAuthResultFragment_ViewBinding(final TeacherAuthResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // Throws during construction if the layout has no btnBack.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAuthResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
