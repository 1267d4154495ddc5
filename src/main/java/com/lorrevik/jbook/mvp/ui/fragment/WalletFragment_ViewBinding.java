/*
 * Connects a WalletFragment to its layout: it binds mTopBar and routes taps on btnRecharge to
 * rechargeClick, and unbind undoes both.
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

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on btnRecharge.
   */
  private View rechargeView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnRecharge, "method 'rechargeClick'");
    rechargeView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // calls rechargeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rechargeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // Removing the listener stops the button from holding the anonymous listener, which captures
    // target.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
