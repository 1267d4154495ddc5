/*
 * Declares the single call that fills a VideoListFragment's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.fragment.VideoListFragment;

public interface VideoListFragmentInjector {

    void inject(VideoListFragment videoListFragment);
}
