/*
 * Places a CourseAdapter, a layout manager and a User into a CourseUploadFragment's adapter,
 * layoutManager and user fields, each through its own static method.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class CourseUploadFragmentInjector {
  /**
   * Each call overwrites its field outright, null included, and the three calls may run in any
   * order.
   */
  public static void injectCourseAdapter(CourseUploadFragment instance, CourseAdapter courseAdapter) {
    instance.adapter = courseAdapter;
  }

  public static void injectLayoutManager(CourseUploadFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(CourseUploadFragment instance, User user) {
    instance.user = user;
  }
}
