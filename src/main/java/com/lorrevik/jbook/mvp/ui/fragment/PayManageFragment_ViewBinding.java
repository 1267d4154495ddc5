/*
 * Connects PayManageFragment to its layout: it fills mTopBar and routes clicks on the Alipay and
 * WeChat Pay rows to the fragment's handlers. The clicked views are kept in fields so unbind can
 * detach their listeners after clearing the target.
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

public class PayManageFragment_ViewBinding implements Unbinder {
  private PayManageFragment target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View aliPayView;
  private View wechatPayView;

  @UiThread
  public PayManageFragment_ViewBinding(final PayManageFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.aliPay, "method 'aliPayClick'");
    aliPayView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before clicking is
    // re-enabled after the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatPay, "method 'wechatPayClick'");
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatPayClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayManageFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // Listeners are detached after the target is cleared, and each view field is then dropped.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
  }
}
