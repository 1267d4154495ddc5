package com.qmuiteam.qmui.b;

import android.view.View;

/**
 * Stand-in for QMUI's {@code QMUIViewHelper} (name b.i as the app uses it): a() is
 * generateViewId(), an id unused by aapt-generated ids.
 */
public class i {
    private i() {
    }

    /** generateViewId() */
    public static int a() {
        return View.generateViewId();
    }
}
