/*
 * Supplies the Course returned by UnderlineCourseModule.provideUnderlineCourse through get() or
 * provideUnderlineCourse().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnderlineCourseFactory implements Factory {
    private final UnderlineCourseModule module;

    @Override
    public Object get() {
        return provideUnderlineCourse();
    }

    public UnderlineCourseFactory(UnderlineCourseModule module) {
        this.module = module;
    }

    public Course provideUnderlineCourse() {
        // The module calls Course.getUnderlineCourse on every call, so the value is read at lookup
        // time. A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideUnderlineCourse(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnderlineCourseFactory create(UnderlineCourseModule module) {
        return new UnderlineCourseFactory(module);
    }
}
