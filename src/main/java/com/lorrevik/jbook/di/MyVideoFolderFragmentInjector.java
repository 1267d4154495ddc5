/*
 * Declares the single call that fills a MyVideoFolderFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.MyVideoFolderFragment;

public interface MyVideoFolderFragmentInjector {
    void inject(MyVideoFolderFragment withdrawalsFragment);
}
