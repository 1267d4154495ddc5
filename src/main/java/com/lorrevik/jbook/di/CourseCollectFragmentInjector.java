/*
 * Declares the single call that fills a CourseCollectFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.CourseCollectFragment;

public interface CourseCollectFragmentInjector {
    void inject(CourseCollectFragment courseCollectFragment);
}
