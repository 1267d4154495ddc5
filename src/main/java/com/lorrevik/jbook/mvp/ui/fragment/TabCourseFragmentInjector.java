/*
 * Assigns a CourseAdapter, a RecyclerView layout manager and a User to TabCourseFragment's
 * courseAdapter, layoutManager and user fields. The setters are independent and store null as
 * given.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class TabCourseFragmentInjector {
  public static void injectCourseAdapter(TabCourseFragment instance, CourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }

  public static void injectLayoutManager(TabCourseFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(TabCourseFragment instance, User user) {
    instance.user = user;
  }
}
