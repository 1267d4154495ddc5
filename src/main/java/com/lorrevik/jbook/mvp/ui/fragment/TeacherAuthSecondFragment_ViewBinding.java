/*
 * Connects the teacher-authentication form's layout to the fragment. The constructor looks up each
 * required id under the source view, stores the results in the fragment's fields and attaches
 * click listeners that forward to the fragment's handler methods. Every view that gets a listener
 * is also kept in a private field here, because unbind needs those references to detach the
 * listeners after clearing the fragment's fields. The five picture areas share one handler,
 * choosePictureClick, which receives the tapped view as its argument. unbind clears everything
 * once, and a second call throws.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TeacherAuthSecondFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that as the marker that bindings were
   * already released.
   */
  private TeacherAuthSecondFragment target;

  /**
   * Each view that received a click listener, held only so unbind can remove the listeners;
   * several of them have no matching fragment field.
   */
  private View gradeView;
  private View subjectView;
  private View teachingAgeView;
  private View submitView;
  private View degreeView;
  private View graduationView;
  private View otherView;
  private View win1View;
  private View win2View;

  @UiThread
  public TeacherAuthSecondFragment_ViewBinding(final TeacherAuthSecondFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception ButterKnife raises when the id is absent from
    // the layout or the view is not of the requested class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.editSchool = Utils.findRequiredViewAsType(source, R.id.editSchool, "field 'editSchool'", EditText.class);
    target.editEduEx = Utils.findRequiredViewAsType(source, R.id.editEduEx, "field 'editEduEx'", EditText.class);
    target.editEduCh = Utils.findRequiredViewAsType(source, R.id.editEduCh, "field 'editEduCh'", EditText.class);
    target.editAwardEx = Utils.findRequiredViewAsType(source, R.id.editAwardEx, "field 'editAwardEx'", EditText.class);
    target.textEduExLimit = Utils.findRequiredViewAsType(source, R.id.textEduExLimit, "field 'textEduExLimit'", TextView.class);
    target.textEduChLimit = Utils.findRequiredViewAsType(source, R.id.textEduChLimit, "field 'textEduChLimit'", TextView.class);
    target.textWinLimit = Utils.findRequiredViewAsType(source, R.id.textWinLimit, "field 'textWinLimit'", TextView.class);
    // Grade, subject and teaching age are both fields and click targets, so each is found once
    // with findRequiredView and then cast with castView, and the same View instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.textGrade, "field 'mGrade' and method 'chooseGrade'");
    target.mGrade = Utils.castView(view, R.id.textGrade, "field 'mGrade'", TextView.class);
    gradeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has processed
    // the one just handled, so a quick double tap reaches chooseGrade once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGrade(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSubject, "field 'mSubject' and method 'chooseSubject'");
    target.mSubject = Utils.castView(view, R.id.textSubject, "field 'mSubject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSubject(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teachingAge, "field 'mTeachingAge' and method 'teachingAgeClick'");
    target.mTeachingAge = Utils.castView(view, R.id.teachingAge, "field 'mTeachingAge'", TextView.class);
    teachingAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teachingAgeClick(p0);
      }
    });
    // These image views are bound as fields only; taps are caught by the separate picture-area
    // views bound below.
    target.ivDegree = Utils.findRequiredViewAsType(source, R.id.ivDegree, "field 'ivDegree'", ImageView.class);
    target.ivGraduation = Utils.findRequiredViewAsType(source, R.id.ivGraduation, "field 'ivGraduation'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.ivOther, "field 'ivOther'", ImageView.class);
    target.ivWin1 = Utils.findRequiredViewAsType(source, R.id.ivWin1, "field 'ivWin1'", ImageView.class);
    target.ivWin2 = Utils.findRequiredViewAsType(source, R.id.ivWin2, "field 'ivWin2'", ImageView.class);
    // The submit button has no fragment field; the description names only the method.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Degree, graduation, other, win1 and win2 all forward to choosePictureClick with the clicked
    // view, so that handler has to tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.degreeView, "method 'choosePictureClick'");
    degreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.graduationView, "method 'choosePictureClick'");
    graduationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherView, "method 'choosePictureClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.win1View, "method 'choosePictureClick'");
    win1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.win2View, "method 'choosePictureClick'");
    win2View = view;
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
    // Copying to a local and nulling the field before clearing means a repeated unbind fails at
    // the null check instead of clearing twice.
    TeacherAuthSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.editSchool = null;
    target.editEduEx = null;
    target.editEduCh = null;
    target.editAwardEx = null;
    target.textEduExLimit = null;
    target.textEduChLimit = null;
    target.textWinLimit = null;
    target.mGrade = null;
    target.mSubject = null;
    target.mTeachingAge = null;
    target.ivDegree = null;
    target.ivGraduation = null;
    target.ivOther = null;
    target.ivWin1 = null;
    target.ivWin2 = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    gradeView.setOnClickListener(null);
    gradeView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    teachingAgeView.setOnClickListener(null);
    teachingAgeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    degreeView.setOnClickListener(null);
    degreeView = null;
    graduationView.setOnClickListener(null);
    graduationView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    win1View.setOnClickListener(null);
    win1View = null;
    win2View.setOnClickListener(null);
    win2View = null;
  }
}
