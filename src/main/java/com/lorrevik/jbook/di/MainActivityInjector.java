/*
 * Declares the single call that fills a MainActivity's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
