/*
 * Declares the single call that fills a MyVideoListFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.MyVideoListFragment;

public interface MyVideoListFragmentInjector {

    void inject(MyVideoListFragment mMyVideoListFragment);
}
