/*
 * Gives out the VideoPlayerContract.View2 stored in an OnlineCourseModule. get() forwards to
 * provideView(), which reads the module's view on every call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineViewFactory implements Factory {
    private final OnlineCourseModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public OnlineViewFactory(OnlineCourseModule module) {
        this.module = module;
    }

    public VideoPlayerContract.View2 provideView() {
        // Throws a NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OnlineViewFactory create(OnlineCourseModule module) {
        return new OnlineViewFactory(module);
    }
}
