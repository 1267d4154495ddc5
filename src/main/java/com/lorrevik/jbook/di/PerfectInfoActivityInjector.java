/*
 * Declares the single call that fills a PerfectInfoActivity's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.activity.PerfectInfoActivity;

public interface PerfectInfoActivityInjector {
    void inject(PerfectInfoActivity perfectInfoActivity);
}
