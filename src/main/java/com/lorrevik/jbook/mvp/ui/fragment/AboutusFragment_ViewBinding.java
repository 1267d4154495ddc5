/*
 * Connects AboutusFragment to its inflated layout. The constructor finds the top bar, version and
 * phone views by id and assigns them to the fragment's fields, then gives the call, feedback and
 * agreement rows debouncing click listeners that forward to the fragment's handlers. It keeps
 * those three row views so unbind can detach their listeners, and unbind clears every reference
 * the constructor set.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AboutusFragment_ViewBinding implements Unbinder {
  private AboutusFragment target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View reCallView;
  private View reFeedbackView;
  private View reAgreementView;

  @UiThread
  public AboutusFragment_ViewBinding(AboutusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in the message if the id is missing
    // or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.textVersion, "field 'mVersion'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reCall, "method 'callClick'");
    reCallView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reFeedback, "method 'feedbackClick'");
    reFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reAgreement, "method 'agreementClick'");
    reAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreementClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mVersion = null;
    target.mPhone = null;

    // Removing the listeners stops the rows from calling into the fragment once it is unbound.
    reCallView.setOnClickListener(null);
    reCallView = null;
    reFeedbackView.setOnClickListener(null);
    reFeedbackView = null;
    reAgreementView.setOnClickListener(null);
    reAgreementView = null;
  }
}
