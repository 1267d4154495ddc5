/*
 * Declares the single call that fills a CourseContentCommentFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentCommentFragment;

public interface CourseContentCommentFragmentInjector {
    void inject(CourseContentCommentFragment mCourseContentCommentFragment);
}
