/*
 * Declares the single call that fills a TeacherAuthFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragment;

public interface TeacherAuthFragmentInjector {
    void inject(TeacherAuthFragment firstAuthFragment);
}
