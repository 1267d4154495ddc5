/*
 * Sets FineCourseFragment's mAdapter field to the given CourseAdapter, overwriting any earlier
 * value and accepting null.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class FineCourseFragmentInjector {
  public static void injectCourseAdapter(FineCourseFragment instance, CourseAdapter courseAdapter) {
    instance.mAdapter = courseAdapter;
  }
}
