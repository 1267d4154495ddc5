/*
 * Binds only the top bar of the phone-unbinding fragment's layout to mTopBar and clears it on
 * unbind; a second unbind throws because the first nulls target.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UnBindPhoneFragment_ViewBinding implements Unbinder {
  private UnBindPhoneFragment target;

  @UiThread
  public UnBindPhoneFragment_ViewBinding(UnBindPhoneFragment target, View source) {
    this.target = target;

    // Fails with ButterKnife's exception if the layout has no topbar view of type QMUITopBar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnBindPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
