/*
 * Declares the single call that fills a PrivacyMangeFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.PrivacyMangeFragment;

public interface PrivacyMangeFragmentInjector {
    void inject(PrivacyMangeFragment privacyMangeFragment);
}
