/*
 * Declares the single call that fills a PayManageFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.PayManageFragment;

public interface PayManageFragmentInjector {
    void inject(PayManageFragment payManageFragment);
}
