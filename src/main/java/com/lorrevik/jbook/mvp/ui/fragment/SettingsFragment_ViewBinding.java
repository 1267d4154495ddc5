/*
 * Binds SettingsFragment's top bar and cache-size text. It also wires the about, privacy and
 * logout rows to the fragment's handlers. unbind later nulls the fields and removes those
 * listeners.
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

/**
 * Binds SettingsFragment's views and its three click handlers, as ButterKnife's generated
 * bindings of the other fragments do; unbind releases them.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners; the fragment fields hold only
   * the two bound views.
   */
  private View reAboutusView;
  private View rePrivacyView;
  private View btnLogoutView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.textCacheSize, "field 'mCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reAboutus, "method 'aboutusClick'");
    reAboutusView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutusClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rePrivacy, "method 'privacyClick'");
    rePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'logoutClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCacheSize = null;

    // Removing the listeners breaks the views' references to the anonymous listeners, and through
    // them to the fragment.
    reAboutusView.setOnClickListener(null);
    reAboutusView = null;
    rePrivacyView.setOnClickListener(null);
    rePrivacyView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
