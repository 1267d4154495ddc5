package com.qmuiteam.qmui.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for QMUI's {@code QMUIDisplayHelper} (the app also calls it b.d_2): dp to px and the
 * screen size. d(Context) / e(Context) are getScreenWidth / getScreenHeight, under the names the
 * app uses.
 */
public class QMUIDisplayHelper {
    private QMUIDisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** getScreenWidth(context) */
    public static int d(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** getScreenHeight(context) */
    public static int e(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
