/*
 * Assigns the given CourseAdapter to SchoolCourseFragment's adapter field; null is stored
 * unchanged.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class SchoolCourseFragmentInjector {
  public static void injectAdapter(SchoolCourseFragment instance, CourseAdapter adapter) {
    instance.adapter = adapter;
  }
}
