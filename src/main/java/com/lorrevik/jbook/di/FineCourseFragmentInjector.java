/*
 * Declares the single call that fills a FineCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.FineCourseFragment;

public interface FineCourseFragmentInjector {

    void inject(FineCourseFragment courseFragment);
}
