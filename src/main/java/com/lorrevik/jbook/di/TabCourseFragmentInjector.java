/*
 * Declares the single call that fills a TabCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.TabCourseFragment;

public interface TabCourseFragmentInjector {
    void inject(TabCourseFragment tabCourseFragment);
}
