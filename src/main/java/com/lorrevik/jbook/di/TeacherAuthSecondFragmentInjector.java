/*
 * Declares the single call that fills a TeacherAuthSecondFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthSecondFragment;

public interface TeacherAuthSecondFragmentInjector {
    void inject(TeacherAuthSecondFragment secondAuthFragment);
}
