/*
 * Declares the single call that fills a SchoolDetailsFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragment;

public interface SchoolDetailsFragmentInjector {

    void inject(SchoolDetailsFragment mSchoolDetailsFragment);
}
