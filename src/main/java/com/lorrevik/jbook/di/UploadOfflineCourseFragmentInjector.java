/*
 * Declares the single call that fills an UploadOfflineCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.UploadOfflineCourseFragment;

public interface UploadOfflineCourseFragmentInjector {
    void inject(UploadOfflineCourseFragment mUploadOfflineCourseFragment);
}
