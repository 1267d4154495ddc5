/*
 * Connects LoginActivity to its inflated layout. The constructor looks up the phone and code
 * fields and the two buttons and stores them on the activity. It also attaches click listeners
 * that forward taps on the get button, the login button and the three social login rows to the
 * activity's handlers. Each clickable view is also kept in a field here so that unbind can later
 * detach its listener. unbind may be called only once, and afterwards the activity's bound view
 * fields are null.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View getButtonView;
  private View loginButtonView;
  private View wechatLoginView;
  private View qqLoginView;
  private View weiboLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout, so the layout must contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'obtion'");
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", Button.class);
    getButtonView = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so a
    // quick double tap does not call obtion twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obtion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // The social rows only get listeners and are not stored on the activity, so the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.llWechat, "method 'loginWithWechat'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQ, "method 'loginWithQQ'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeibo, "method 'loginWithWeibo'");
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWithWeibo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated call throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.btnGet = null;
    target.btnLogin = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // an anonymous listener that captures the activity.
    getButtonView.setOnClickListener(null);
    getButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
  }
}
