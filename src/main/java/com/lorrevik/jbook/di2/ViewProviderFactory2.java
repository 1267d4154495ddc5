/*
 * Exposes the VideoListContract.View2 from a MyVideoListModule through get() or provideView(),
 * adding a non-null check on each call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory2 implements Factory {
    private final MyVideoListModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public ViewProviderFactory2(MyVideoListModule module) {
        this.module = module;
    }

    public VideoListContract.View2 provideView() {
        // A module whose getView returns null makes this throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewProviderFactory2 create(MyVideoListModule module) {
        return new ViewProviderFactory2(module);
    }
}
