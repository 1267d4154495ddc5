/*
 * Declares the single call that fills a SchoolCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SchoolCourseFragment;

public interface SchoolCourseFragmentInjector {
    void inject(SchoolCourseFragment mSchoolCourseFragment);
}
