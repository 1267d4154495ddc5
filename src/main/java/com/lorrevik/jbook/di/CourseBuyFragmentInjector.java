/*
 * Declares the single call that fills a CourseBuyFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.CourseBuyFragment;

public interface CourseBuyFragmentInjector {
    void inject(CourseBuyFragment mCourseBuyFragment);
}
