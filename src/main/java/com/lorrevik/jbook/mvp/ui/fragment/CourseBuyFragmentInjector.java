/*
 * Fills a CourseBuyFragment's adapter, layoutManager and user fields from the supplied objects,
 * with one static setter per field.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class CourseBuyFragmentInjector {
  /**
   * The setters are independent. Null is stored as given, and a repeat call replaces the earlier
   * value.
   */
  public static void injectCourseAdapter(CourseBuyFragment instance, CourseAdapter courseAdapter) {
    instance.adapter = courseAdapter;
  }

  public static void injectLayoutManager(CourseBuyFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(CourseBuyFragment instance, User user) {
    instance.user = user;
  }
}
