/*
 * Connects a TeacherAuthFragment to its inflated layout. The constructor finds the top bar, two
 * text fields and three image views by id and stores them in the fragment's fields. It then
 * attaches debounced click listeners to four views, and each one forwards to the fragment's
 * choosePictureClick. The binding keeps the fragment and those four clicked views so that unbind
 * can detach them, which must happen once, after construction.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * A null target marks a binding that has already been cleared.
 */
public class TeacherAuthFragment_ViewBinding implements Unbinder {
  private TeacherAuthFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View positiveView;
  private View oppositeView;
  private View handView;
  private View btnNextView;

  /**
   * Must run on the main thread. Each findRequired lookup throws if the id is absent from source
   * or its view has another type, so a layout missing any of these ids fails here.
   */
  @UiThread
  public TeacherAuthFragment_ViewBinding(final TeacherAuthFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.editIdcard, "field 'editIdcard'", EditText.class);
    target.mPositive = Utils.findRequiredViewAsType(source, R.id.ivPositive, "field 'mPositive'", ImageView.class);
    target.mOpposite = Utils.findRequiredViewAsType(source, R.id.ivOpposite, "field 'mOpposite'", ImageView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.ivHand, "field 'mHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.positiveView, "method 'choosePictureClick'");
    positiveView = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oppositeView, "method 'choosePictureClick'");
    oppositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handView, "method 'choosePictureClick'");
    handView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    // btnNext goes to the same choosePictureClick handler as the three picture views, so that
    // handler receives it too and tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'choosePictureClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAuthFragment target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEditName = null;
    target.editIdcard = null;
    target.mPositive = null;
    target.mOpposite = null;
    target.mHand = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment.
    positiveView.setOnClickListener(null);
    positiveView = null;
    oppositeView.setOnClickListener(null);
    oppositeView = null;
    handView.setOnClickListener(null);
    handView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
