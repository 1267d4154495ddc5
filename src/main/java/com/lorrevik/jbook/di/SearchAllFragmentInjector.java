/*
 * Declares the single call that fills a SearchAllFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.SearchAllFragment;

public interface SearchAllFragmentInjector {
    void inject(SearchAllFragment mSearchAllFragment);
}
