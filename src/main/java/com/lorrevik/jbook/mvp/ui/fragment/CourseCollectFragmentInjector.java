/*
 * Assigns a CourseAdapter, a RecyclerView layout manager and a User to the matching fields of a
 * CourseCollectFragment, with one static method per field.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

public final class CourseCollectFragmentInjector {
  /**
   * No checks are made: null is stored unchanged, and calling again overwrites the field.
   */
  public static void injectCourseAdapter(CourseCollectFragment instance, CourseAdapter courseAdapter) {
    instance.adapter = courseAdapter;
  }

  public static void injectLayoutManager(CourseCollectFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(CourseCollectFragment instance, User user) {
    instance.user = user;
  }
}
