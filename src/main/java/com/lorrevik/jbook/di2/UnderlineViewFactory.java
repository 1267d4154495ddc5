/*
 * Gives out the VideoPlayerContract.View2 held by an UnderlineCourseModule. get() forwards to
 * provideView(), which reads the module's view on each call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnderlineViewFactory implements Factory {
    private final UnderlineCourseModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public UnderlineViewFactory(UnderlineCourseModule module) {
        this.module = module;
    }

    public VideoPlayerContract.View2 provideView() {
        // Throws a NullPointerException with this message if the module was constructed with a
        // null view.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnderlineViewFactory create(UnderlineCourseModule module) {
        return new UnderlineViewFactory(module);
    }
}
