/*
 * Declares the single call that fills a SchoolStyleFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SchoolStyleFragment;

public interface SchoolStyleFragmentInjector {
    void inject(SchoolStyleFragment mSchoolStyleFragment);
}
