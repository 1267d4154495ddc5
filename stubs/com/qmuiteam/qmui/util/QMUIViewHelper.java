package com.qmuiteam.qmui.util;

import android.view.View;

/**
 * Stand-in for QMUI's {@code QMUIViewHelper}: generateViewId(), an id unused by aapt-generated
 * ids.
 */
public class QMUIViewHelper {
    private QMUIViewHelper() {
    }

    /** generateViewId() */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
