/*
 * Declares the single call that fills a SchoolTeacherFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SchoolTeacherFragment;

public interface SchoolTeacherFragmentInjector {
    void inject(SchoolTeacherFragment mSchoolTeacherFragment);
}
