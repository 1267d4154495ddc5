/*
 * Holds two static overloads that assign either a PerfectInfo or a loading tip dialog to the
 * matching field of a PerfectInfoActivity.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import com.lorrevik.jbook.app.data.entity.PerfectInfo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * {@link PerfectInfoActivity}的成员注入器
 */
public final class PerfectInfoActivityInjector {
    /**
     * The Java compiler picks the overload from the static type of the second argument.
     */
    public static void inject(PerfectInfoActivity instance, PerfectInfo perfectInfo) {
        instance.perfectInfo = perfectInfo;
    }

    public static void inject(PerfectInfoActivity instance, QMUITipDialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }
}
