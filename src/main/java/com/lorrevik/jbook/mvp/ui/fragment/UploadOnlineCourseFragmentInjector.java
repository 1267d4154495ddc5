/*
 * Gives an UploadOnlineCourseFragment its Course and its progressDialog through two static setters
 * that each overwrite one field, null included.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.app.data.entity.Course;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class UploadOnlineCourseFragmentInjector {
  public static void injectCourse(UploadOnlineCourseFragment instance, Course course) {
    instance.course = course;
  }

  public static void injectDialog(UploadOnlineCourseFragment instance, QMUITipDialog dialog) {
    instance.progressDialog = dialog;
  }
}
