/*
 * Supplies the PerfectInfo from PerfectInfoModule through get() or providePerfectInfo().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.PerfectInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoFactory implements Factory {
    private final PerfectInfoModule module;

    @Override
    public Object get() {
        return providePerfectInfo();
    }

    public PerfectInfoFactory(PerfectInfoModule module) {
        this.module = module;
    }

    public PerfectInfo providePerfectInfo() {
        // The module returns new PerfectInfo() on every call, so two lookups give two separate
        // objects, and the null check never fires for it.
        return Preconditions.checkNotNull(this.module.providePerfectInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PerfectInfoFactory create(PerfectInfoModule module) {
        return new PerfectInfoFactory(module);
    }
}
