/*
 * Declares the single call that fills an UploadOnlineCourseFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.UploadOnlineCourseFragment;

public interface UploadOnlineCourseFragmentInjector {
    void inject(UploadOnlineCourseFragment mUploadOnlineCourseFragment);
}
