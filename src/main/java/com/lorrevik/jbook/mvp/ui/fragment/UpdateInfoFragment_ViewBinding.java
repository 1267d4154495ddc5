/*
 * Binds the update-info fragment's top bar, two container views and two edit fields from its
 * layout. It also attaches a listener on the clear button that forwards to viewClick. The clear
 * button has no fragment field and is kept in clearView only so unbind can remove its listener.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UpdateInfoFragment_ViewBinding implements Unbinder {
  private UpdateInfoFragment target;

  private View clearView;

  @UiThread
  public UpdateInfoFragment_ViewBinding(final UpdateInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // Both container areas are bound as plain Views, so the fragment can switch their visibility
    // without a cast.
    target.viewEdit = Utils.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'");
    target.viewSignature = Utils.findRequiredView(source, R.id.viewSignature, "field 'viewSignature'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.editSignature = Utils.findRequiredViewAsType(source, R.id.editSignature, "field 'editSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editClear, "method 'viewClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick receives the clicked view and chooses its action from that view's id.
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoFragment target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.viewEdit = null;
    target.viewSignature = null;
    target.editText = null;
    target.editSignature = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
