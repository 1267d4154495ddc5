/*
 * Connects CourseContentActivity's annotated fields to views found under a given root view and
 * wires the two buttons' clicks to the activity's handlers; unbind reverses both steps. Every
 * lookup is required, so a missing id or a view of the wrong type fails with an error that names
 * the field. The two clickable views are also kept here, because unbind has to clear their
 * listeners after it has nulled the activity's fields.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.player.widget.ALPlayer;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CourseContentActivity_ViewBinding implements Unbinder {
  private CourseContentActivity target;

  /**
   * Held only so that unbind can detach its click listener.
   */
  private View signupView;

  private View addStudyView;

  @UiThread
  public CourseContentActivity_ViewBinding(final CourseContentActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", ALPlayer.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btnView, "field 'btnView'", LinearLayout.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    // One view backs both a field and a click method, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.btnSignup, "field 'btnSignup' and method 'signupClick'");
    target.btnSignup = Utils.castView(view, R.id.btnSignup, "field 'btnSignup'", Button.class);
    signupView = view;
    // ButterKnife's debouncing listener drops a click that comes in before it has re-armed after
    // the previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signupClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddStudy, "field 'btnAddStudy' and method 'addStudyClick'");
    target.btnAddStudy = Utils.castView(view, R.id.btnAddStudy, "field 'btnAddStudy'", Button.class);
    addStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addStudyClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentActivity target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the destroyed views.
    target.mTopBar = null;
    target.mPlayer = null;
    target.mAppbar = null;
    target.btnView = null;
    target.mTabSegment = null;
    target.btnSignup = null;
    target.btnAddStudy = null;
    target.mViewPager = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    signupView.setOnClickListener(null);
    signupView = null;
    addStudyView.setOnClickListener(null);
    addStudyView = null;
  }
}
