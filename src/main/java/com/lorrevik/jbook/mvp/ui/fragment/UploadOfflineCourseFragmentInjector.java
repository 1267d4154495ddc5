/*
 * Sets an UploadOfflineCourseFragment's course and loadingDialog fields from the supplied Course
 * and QMUITipDialog; the two calls are independent and accept null.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.app.data.entity.Course;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class UploadOfflineCourseFragmentInjector {
  public static void injectCourse(UploadOfflineCourseFragment instance, Course course) {
    instance.course = course;
  }

  public static void injectDialog(UploadOfflineCourseFragment instance, QMUITipDialog dialog) {
    instance.loadingDialog = dialog;
  }
}
