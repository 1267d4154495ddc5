/*
 * Declares the single call that fills a CourseContentActivity's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;

public interface CourseContentActivityInjector {
    void inject(CourseContentActivity courseContentActivity);
}
