/*
 * Declares the single call that fills a SearchCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SearchCourseFragment;

public interface SearchCourseFragmentInjector {
    void inject(SearchCourseFragment mSearchCourseFragment);
}
