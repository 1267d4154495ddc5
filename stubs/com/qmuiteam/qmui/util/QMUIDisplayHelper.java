package com.qmuiteam.qmui.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for QMUI's {@code QMUIDisplayHelper}: dp to px and the screen size (getScreenWidth /
 * getScreenHeight).
 */
public class QMUIDisplayHelper {
    private QMUIDisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** getScreenWidth(context) */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** getScreenHeight(context) */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
