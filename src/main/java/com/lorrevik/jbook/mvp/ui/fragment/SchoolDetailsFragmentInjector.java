/*
 * Equips a SchoolDetailsFragment with a LinearLayoutManager and a CourseAdapter for courses, a
 * GridLayoutManager and a TeacherAdapter for teachers, and a loading dialog. Each static method
 * writes one field and nothing else, so call order does not matter and null passes through
 * unchanged.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class SchoolDetailsFragmentInjector {
  public static void injectLinearLayoutManager(SchoolDetailsFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.courseLayoutManager = linearLayoutManager;
  }

  public static void injectGridLayoutManager(SchoolDetailsFragment instance, GridLayoutManager gridLayoutManager) {
    instance.teacherLayoutManager = gridLayoutManager;
  }

  public static void injectDialog(SchoolDetailsFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }

  public static void injectCourseAdapter(SchoolDetailsFragment instance, CourseAdapter courseAdapter) {
    instance.courseAdapter = courseAdapter;
  }

  /**
   * Writes into teacherAdapter, the field paired with the teacherLayoutManager set above.
   */
  public static void injectSchoolAdapter(SchoolDetailsFragment instance, TeacherAdapter teacherAdapter) {
    instance.teacherAdapter = teacherAdapter;
  }
}
