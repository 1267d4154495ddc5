/*
 * Hands the CollectContract.View2 stored in a PerfectInfoModule to callers of get() or
 * provideView(), adding only a non-null check.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectViewFactory implements Factory {
    private final PerfectInfoModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public PerfectViewFactory(PerfectInfoModule module) {
        this.module = module;
    }

    public CollectContract.View2 provideView() {
        // Fails with this message when the module was constructed with a null view.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerfectViewFactory create(PerfectInfoModule module) {
        return new PerfectViewFactory(module);
    }
}
