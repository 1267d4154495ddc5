/*
 * Declares the single call that fills a ModifyPayPassFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.ModifyPayPassFragment;

public interface ModifyPayPassFragmentInjector {
    void inject(ModifyPayPassFragment modifyPayPassFragment);
}
