/*
 * Supplies a RecyclerView.LayoutManager from SchoolCourseModule through get() or
 * provideLayoutManager().
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCourseLayoutManagerFactory implements Factory {
    private final SchoolCourseModule module;

    @Override
    public Object get() {
        return provideLayoutManager();
    }

    public SchoolCourseLayoutManagerFactory(SchoolCourseModule module) {
        this.module = module;
    }

    public RecyclerView.LayoutManager provideLayoutManager() {
        // The module creates a new LinearLayoutManager from the view's activity on every call.
        // With a null view it fails inside the module before this null check runs.
        return Preconditions.checkNotNull(this.module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCourseLayoutManagerFactory create(SchoolCourseModule module) {
        return new SchoolCourseLayoutManagerFactory(module);
    }
}
