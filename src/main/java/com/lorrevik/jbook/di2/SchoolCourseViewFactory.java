/*
 * Hands the ScanContract.View2 stored in a SchoolCourseModule to callers of get() or
 * provideView(), checking it for null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCourseViewFactory implements Factory {
    private final SchoolCourseModule module;

    @Override
    public Object get() {
        return provideView();
    }

    public SchoolCourseViewFactory(SchoolCourseModule module) {
        this.module = module;
    }

    public ScanContract.View2 provideView() {
        // Throws a NullPointerException with this message if the module was built with a null
        // view.
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCourseViewFactory create(SchoolCourseModule module) {
        return new SchoolCourseViewFactory(module);
    }
}
