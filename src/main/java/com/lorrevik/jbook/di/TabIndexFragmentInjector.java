/*
 * Declares the single call that fills a TabIndexFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.TabIndexFragment;

public interface TabIndexFragmentInjector {

    void inject(TabIndexFragment mTabIndexFragment);
}
