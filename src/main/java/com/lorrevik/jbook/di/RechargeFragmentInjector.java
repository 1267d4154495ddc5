/*
 * Declares the single call that fills a RechargeFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.RechargeFragment;

public interface RechargeFragmentInjector {
    void inject(RechargeFragment withdrawalsFragment);
}
