/*
 * Adds swipe-to-go-back on top of BaseFragment by forwarding the create, view-created,
 * hidden-changed and destroy-view callbacks to a SwipeBackFragmentDelegate, and sets a default
 * parallax offset at creation.
 */
package com.lorrevik.jbook.app.base;

import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * des: 想要实现滑动返回效果的Fragment需要继承此类
 */

public abstract class SwipeBackFragment<P extends com.jess.arms.mvp.IPresenter> extends BaseFragment<P>
        implements me.yokeyword.fragmentation_swipeback.core.ISwipeBackFragment {

    final me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate swipeBackDelegate =
            new me.yokeyword.fragmentation_swipeback.core.SwipeBackFragmentDelegate(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackDelegate.onCreate(savedInstanceState);
        // A default parallax of 0.5 is set after the delegate's onCreate; a subclass can change it
        // by calling setSwipeBackOffset after super.onCreate.
        setSwipeBackOffset(0.5F);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeBackDelegate.onViewCreated(view, savedInstanceState);
    }

    public View attachSwipeBack(View view) {
        // Callers use the returned view, which the delegate builds around the one given, in place
        // of the original.
        return swipeBackDelegate.attachToSwipeBack(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        swipeBackDelegate.onHiddenChanged(hidden);
    }

    /**
     * 设置滑动返回的偏移值
     *
     * @param offset [0,1]
     */
    public void setSwipeBackOffset(@FloatRange(from = 0.0, to = 1.0) float offset) {
        swipeBackDelegate.setParallaxOffset(offset);
    }

    @Override
    public void onDestroyView() {
        // The swipe delegate goes first; super.onDestroyView then runs BaseFragment's delegate
        // before the framework callback.
        swipeBackDelegate.onDestroyView();
        super.onDestroyView();
    }
}
