/*
 * Binds the top bar view into ModifyPayPassFragment by id and releases it on unbind. A second
 * unbind throws, because the target reference is cleared on the first call.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ModifyPayPassFragment_ViewBinding implements Unbinder {
  private ModifyPayPassFragment target;

  @UiThread
  public ModifyPayPassFragment_ViewBinding(ModifyPayPassFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a QMUITopBar with this id.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
