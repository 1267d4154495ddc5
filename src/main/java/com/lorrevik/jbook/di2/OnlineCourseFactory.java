/*
 * Hands out the Course that OnlineCourseModule.provideOnlineCourse returns, through get() or
 * provideOnlineCourse(). The module supplies the value, and this factory only adds a non-null
 * check.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineCourseFactory implements Factory {
    private final OnlineCourseModule module;

    @Override
    public Object get() {
        return provideOnlineCourse();
    }

    public OnlineCourseFactory(OnlineCourseModule module) {
        this.module = module;
    }

    public Course provideOnlineCourse() {
        // Each call asks the module again, so it returns whatever Course.getOnlineCourse gives at
        // that moment; a null becomes a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideOnlineCourse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OnlineCourseFactory create(OnlineCourseModule module) {
        return new OnlineCourseFactory(module);
    }
}
