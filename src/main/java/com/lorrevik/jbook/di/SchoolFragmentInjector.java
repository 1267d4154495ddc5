/*
 * Declares the single call that fills a SchoolFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SchoolFragment;

public interface SchoolFragmentInjector {
    void inject(SchoolFragment mSchoolFragment);
}
