/*
 * Binds the feedback fragment's top bar, input and limit label by resource id when its view is
 * created, and clears them again on unbind.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found there has the
    // wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.editFeedback, "field 'mEditFeedback'", EditText.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'mTextLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEditFeedback = null;
    target.mTextLimit = null;
  }
}
