/*
 * Connects PerfectInfoActivity to its layout. The constructor finds each required view and assigns
 * it to the activity's fields. It attaches click listeners that forward taps on role, grade,
 * subject, submit and the two agreement views to the activity's handlers, passing the tapped view
 * along. Views that have listeners are also kept here so that unbind can detach them. unbind may
 * run only once, and it leaves every bound field on the activity null.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is caught.
   */
  private PerfectInfoActivity target;

  private View chooseRoleView;
  private View chooseGradeView;
  private View chooseSubjectView;
  private View submitView;
  private View agreementTextView;
  private View agreementViewView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.editNickname = Utils.findRequiredViewAsType(source, R.id.editNickname, "field 'editNickname'", EditText.class);
    target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radioSex, "field 'mRadioSex'", RadioGroup.class);
    target.mRadioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'mRadioMale'", RadioButton.class);
    target.mRadioFeMale = Utils.findRequiredViewAsType(source, R.id.radioFeMale, "field 'mRadioFeMale'", RadioButton.class);
    // The role, grade, subject and submit views are both stored on the activity and given a
    // listener, so one lookup serves both. castView throws a message naming the field if the view
    // is of another type.
    view = Utils.findRequiredView(source, R.id.textRole, "field 'mTextRole' and method 'chooseRole'");
    target.mTextRole = Utils.castView(view, R.id.textRole, "field 'mTextRole'", TextView.class);
    chooseRoleView = view;
    // The debouncing listener drops a quick second tap, so a double tap does not open the role
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseRole(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textGrade, "field 'mTextGrade' and method 'chooseGrade'");
    target.mTextGrade = Utils.castView(view, R.id.textGrade, "field 'mTextGrade'", TextView.class);
    chooseGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGrade(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textSubject, "field 'mTextSubject' and method 'chooseSubject'");
    target.mTextSubject = Utils.castView(view, R.id.textSubject, "field 'mTextSubject'", TextView.class);
    chooseSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSubject(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // The checkbox is only stored; toggling it from the surrounding area is handled by
    // agreementViewClick.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The agreement text and the agreement area only get listeners and have no fields on the
    // activity.
    view = Utils.findRequiredView(source, R.id.agreementText, "method 'agreementClick'");
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreementClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementView, "method 'agreementViewClick'");
    agreementViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreementViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.editNickname = null;
    target.mRadioSex = null;
    target.mRadioMale = null;
    target.mRadioFeMale = null;
    target.mTextRole = null;
    target.mTextGrade = null;
    target.mTextSubject = null;
    target.btnSubmit = null;
    target.checkbox = null;

    // Each listener is cleared before its reference is dropped, since the anonymous listeners
    // capture the activity.
    chooseRoleView.setOnClickListener(null);
    chooseRoleView = null;
    chooseGradeView.setOnClickListener(null);
    chooseGradeView = null;
    chooseSubjectView.setOnClickListener(null);
    chooseSubjectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    agreementViewView.setOnClickListener(null);
    agreementViewView = null;
  }
}
