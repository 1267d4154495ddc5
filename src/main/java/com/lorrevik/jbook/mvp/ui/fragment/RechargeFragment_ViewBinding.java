/*
 * Binds RechargeFragment's top bar, both check images and the amount field. It routes clicks on
 * the Alipay row, the WeChat Pay row and the delete button to the matching handlers. Each clicked
 * view is kept so unbind can remove its listener, and unbind may run only once.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  /**
   * Kept only so unbind can detach the listeners attached in the constructor.
   */
  private View aliPayView;
  private View wechatPayView;
  private View deleteView;

  @UiThread
  public RechargeFragment_ViewBinding(final RechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // Each lookup throws if the id is missing or has the wrong type, so the layout must hold all
    // four views.
    target.aliPayChecked = Utils.findRequiredViewAsType(source, R.id.aliPayChecked, "field 'aliPayChecked'", ImageView.class);
    target.wechatPayChecked = Utils.findRequiredViewAsType(source, R.id.wechatPayChecked, "field 'wechatPayChecked'", ImageView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.aliPay, "method 'aliPayClick'");
    aliPayView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap swaps the check images once.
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
    // The delete button only clears the amount field, through deleteClick.
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'deleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment target = this.target;
    // A second unbind throws here, since the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four view fields are nulled so the fragment no longer holds its views.
    target.mTopBar = null;
    target.aliPayChecked = null;
    target.wechatPayChecked = null;
    target.editMoney = null;

    // Each listener is removed and its view dropped, in the order the views were bound.
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
