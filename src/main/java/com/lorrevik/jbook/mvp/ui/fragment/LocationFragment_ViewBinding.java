/*
 * Binds the location fragment's top bar and location label by resource id and routes clicks on the
 * label to its location method.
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

public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewTextLocation;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textLocation, "field 'mTextLocation' and method 'location'");
    target.mTextLocation = Utils.castView(view, R.id.textLocation, "field 'mTextLocation'", TextView.class);
    viewTextLocation = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so a
    // rapid double tap reaches location only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTextLocation = null;

    // Removing the listener stops a later click from calling into a fragment whose fields are now
    // null.
    viewTextLocation.setOnClickListener(null);
    viewTextLocation = null;
  }
}
