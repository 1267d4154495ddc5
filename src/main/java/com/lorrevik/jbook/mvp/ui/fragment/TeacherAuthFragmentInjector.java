/*
 * Hands a TeacherAuthFragment its TeacherAuth entity and its progress dialog through two
 * independent static setters, each writing one field and storing null as given.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public final class TeacherAuthFragmentInjector {
  public static void injectTeacherAuth(TeacherAuthFragment instance, TeacherAuth teacherAuth) {
    instance.mTeacherAuth = teacherAuth;
  }

  public static void injectDialog(TeacherAuthFragment instance, QMUITipDialog dialog) {
    instance.progressDialog = dialog;
  }
}
