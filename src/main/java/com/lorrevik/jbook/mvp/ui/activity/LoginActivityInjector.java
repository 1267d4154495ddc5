/*
 * Puts the given loading tip dialog straight into a LoginActivity's loadingDialog field, with no
 * state of its own.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * {@link LoginActivity}的成员注入器
 */
public final class LoginActivityInjector {
    public static void inject(LoginActivity instance, QMUITipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
