/*
 * Puts the given loading tip dialog straight into a CourseContentActivity's loadingDialog field,
 * with no state of its own.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * {@link CourseContentActivity}的成员注入器
 */
public final class CourseContentActivityInjector {
    public static void inject(CourseContentActivity instance, QMUITipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
