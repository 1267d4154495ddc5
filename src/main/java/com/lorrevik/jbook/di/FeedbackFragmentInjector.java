/*
 * Declares the single call that fills a FeedbackFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.FeedbackFragment;

public interface FeedbackFragmentInjector {
    void inject(FeedbackFragment feedbackFragment);
}
