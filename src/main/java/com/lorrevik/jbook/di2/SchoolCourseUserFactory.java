/*
 * Supplies the User that SchoolCourseModule.provideUser returns, through get() or provideUser().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCourseUserFactory implements Factory {
    private final SchoolCourseModule module;

    @Override
    public Object get() {
        return provideUser();
    }

    public SchoolCourseUserFactory(SchoolCourseModule module) {
        this.module = module;
    }

    public User provideUser() {
        // The module reads AppHelper.getUser on every call, so each lookup sees the user held at
        // that time. If null comes back, this throws.
        return Preconditions.checkNotNull(this.module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCourseUserFactory create(SchoolCourseModule module) {
        return new SchoolCourseUserFactory(module);
    }
}
