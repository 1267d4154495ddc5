/*
 * Binds PrivacyMangeFragment's top bar and wires its two menu rows to modifyPayPassClick and
 * payManageClick. Both row views are kept so unbind can remove their listeners, and unbind may run
 * only once.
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

public class PrivacyMangeFragment_ViewBinding implements Unbinder {
  private PrivacyMangeFragment target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View modifyPayPassView;
  private View payManageView;

  @UiThread
  public PrivacyMangeFragment_ViewBinding(final PrivacyMangeFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // The description string appears only in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.modifyPayPass, "method 'modifyPayPassClick'");
    modifyPayPassView = view;
    // Debounced, so a quick double tap opens the fragment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPayPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payManage, "method 'payManageClick'");
    payManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payManageClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyMangeFragment target = this.target;
    // Throws on a second unbind, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // Each listener is removed before its view reference is dropped.
    modifyPayPassView.setOnClickListener(null);
    modifyPayPassView = null;
    payManageView.setOnClickListener(null);
    payManageView = null;
  }
}
