/*
 * Connects each view field of CourseContentIntroduceFragment to its id in the inflated layout and
 * sets all of them back to null on unbind. The three container views are fetched as plain View,
 * since the fragment only changes their visibility. The rest are cast to TextView or ImageView,
 * and a missing id or wrong type throws during binding.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;

public class CourseContentIntroduceFragment_ViewBinding implements Unbinder {
  private CourseContentIntroduceFragment target;

  /**
   * Runs on the UI thread. The lookups are independent of each other, so their order does not
   * matter.
   */
  @UiThread
  public CourseContentIntroduceFragment_ViewBinding(CourseContentIntroduceFragment target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.coursGradeAndSubject = Utils.findRequiredViewAsType(source, R.id.coursGradeAndSubject, "field 'coursGradeAndSubject'", TextView.class);
    target.coursePeopleNum = Utils.findRequiredViewAsType(source, R.id.coursePeopleNum, "field 'coursePeopleNum'", TextView.class);
    target.courseCost = Utils.findRequiredViewAsType(source, R.id.courseCost, "field 'courseCost'", TextView.class);
    target.courseStarttime = Utils.findRequiredViewAsType(source, R.id.courseStarttime, "field 'courseStarttime'", TextView.class);
    target.courseAddress = Utils.findRequiredViewAsType(source, R.id.courseAddress, "field 'courseAddress'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacherInfo, "field 'teacherInfo'", TextView.class);
    // Fetched without a type check because the fragment declares these fields as plain View.
    target.courseAimsView = Utils.findRequiredView(source, R.id.courseAimsView, "field 'courseAimsView'");
    target.offlineView = Utils.findRequiredView(source, R.id.offlineView, "field 'offlineView'");
    target.courseAims = Utils.findRequiredViewAsType(source, R.id.courseAims, "field 'courseAims'", TextView.class);
    target.courseCrowdView = Utils.findRequiredView(source, R.id.courseCrowdView, "field 'courseCrowdView'");
    target.courseCrowd = Utils.findRequiredViewAsType(source, R.id.courseCrowd, "field 'courseCrowd'", TextView.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseContentIntroduceFragment target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so a later initData or "courseContent"
    // event that writes to them would throw.
    target.courseName = null;
    target.coursGradeAndSubject = null;
    target.coursePeopleNum = null;
    target.courseCost = null;
    target.courseStarttime = null;
    target.courseAddress = null;
    target.teacherName = null;
    target.teacherInfo = null;
    target.courseAimsView = null;
    target.offlineView = null;
    target.courseAims = null;
    target.courseCrowdView = null;
    target.courseCrowd = null;
    target.headPic = null;
  }
}
