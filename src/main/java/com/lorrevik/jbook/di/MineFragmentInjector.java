/*
 * Declares the single call that fills a MineFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.MineFragment;

public interface MineFragmentInjector {
    void inject(MineFragment mineFragment);
}
