/*
 * Declares the single call that fills a SearchSchoolFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SearchSchoolFragment;

public interface SearchSchoolFragmentInjector {
    void inject(SearchSchoolFragment mSearchSchoolFragment);
}
