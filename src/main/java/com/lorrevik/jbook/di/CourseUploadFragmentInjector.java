/*
 * Declares the single call that fills a CourseUploadFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.CourseUploadFragment;

public interface CourseUploadFragmentInjector {
    void inject(CourseUploadFragment mCourseUploadFragment);
}
