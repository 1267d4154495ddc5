/*
 * Connects SchoolDetailsFragment's view fields to its layout and routes five click targets to the
 * fragment's handler methods. The constructor looks up each field, keeps each clickable view in a
 * private field and installs a listener that forwards to the matching method. unbind() reverses
 * this: it nulls the fragment's fields, removes each listener and drops each kept view. The
 * binding can be unbound only once.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.mvp.ui.widget.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

public class SchoolDetailsFragment_ViewBinding implements Unbinder {
  private SchoolDetailsFragment target;

  /**
   * The clickable views are kept here only so unbind() can remove their listeners. Each listener
   * captures the fragment, so it would otherwise stay reachable from the views.
   */
  private View indicatorView;

  private View navigationView;

  private View phoneView;

  private View moreCourseView;

  private View moreTeacherView;

  @UiThread
  public SchoolDetailsFragment_ViewBinding(final SchoolDetailsFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.expandTextView, "field 'mExpandableTextView'", ExpandableTextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mSchoolArea = Utils.findRequiredViewAsType(source, R.id.schoolArea, "field 'mSchoolArea'", TextView.class);
    View view;
    // One view serves as both a field and a click target. It is found once and then cast to
    // TextView, so it must be a TextView in the layout.
    view = Utils.findRequiredView(source, R.id.textIndicator, "field 'mIextIndicator' and method 'textIndicatorClick'");
    target.mIextIndicator = Utils.castView(view, R.id.textIndicator, "field 'mIextIndicator'", TextView.class);
    indicatorView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. This keeps
    // a double tap from opening the style page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.textIndicatorClick(clicked);
      }
    });

    target.mSchoolAddress = Utils.findRequiredViewAsType(source, R.id.schoolAddress, "field 'mSchoolAddress'", TextView.class);
    target.mCourseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'mCourseView'", RecyclerView.class);
    target.mCourseContainer = Utils.findRequiredViewAsType(source, R.id.courseContainer, "field 'mCourseContainer'", LinearLayout.class);
    target.mTeacherContainer = Utils.findRequiredViewAsType(source, R.id.teacherContainer, "field 'mTeacherContainer'", LinearLayout.class);
    target.mTeacherView = Utils.findRequiredViewAsType(source, R.id.teacherView, "field 'mTeacherView'", RecyclerView.class);
    // These four views only carry click handlers and have no fragment field. They must still exist
    // in the layout, or binding fails.
    view = Utils.findRequiredView(source, R.id.navigationView, "method 'navigationClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigationClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'phoneClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.phoneClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreCourse, "method 'moreCourseClick'");
    moreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreCourseClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreTeacher, "method 'moreTeacherClick'");
    moreTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreTeacherClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SchoolDetailsFragment target = this.target;
    // A second unbind() throws here before touching any field, so the views are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mExpandableTextView = null;
    target.mBanner = null;
    target.mSchoolArea = null;
    target.mIextIndicator = null;
    target.mSchoolAddress = null;
    target.mCourseView = null;
    target.mCourseContainer = null;
    target.mTeacherContainer = null;
    target.mTeacherView = null;

    // Listeners are removed after the fragment fields are nulled. Every kept view is non-null
    // here, because the constructor sets all five or fails.
    indicatorView.setOnClickListener(null);
    indicatorView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    moreCourseView.setOnClickListener(null);
    moreCourseView = null;
    moreTeacherView.setOnClickListener(null);
    moreTeacherView = null;
  }
}
