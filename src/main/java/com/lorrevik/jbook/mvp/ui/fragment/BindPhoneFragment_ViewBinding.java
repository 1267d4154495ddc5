/*
 * Binds BindPhoneFragment's fields to its layout and wires its two buttons. The top bar and both
 * edit texts are looked up by id; each button is found once, cast to Button for its field and
 * given a debouncing listener that calls obtion or confirmClick. unbind throws if already called,
 * then clears the fragment's fields and removes both button listeners.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  private BindPhoneFragment target;

  private View btnGetView;
  private View btnConfirmView;

  @UiThread
  public BindPhoneFragment_ViewBinding(BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'obtion'");
    // castView throws if the view with this id is not a Button.
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // obtion takes no argument, so the clicked view is not passed on.
        target.obtion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnGet = null;
    target.btnConfirm = null;

    // Listeners are removed before the references are dropped so the buttons stop calling into the
    // fragment.
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
