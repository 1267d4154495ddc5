/*
 * Supplies the List<Course> from SchoolCourseModule through get() or provideCourses().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCourseListFactory implements Factory {
    private final SchoolCourseModule module;

    @Override
    public Object get() {
        return provideCourses();
    }

    public SchoolCourseListFactory(SchoolCourseModule module) {
        this.module = module;
    }

    public List<Course> provideCourses() {
        // The module returns a new empty ArrayList each time, so every lookup starts with zero
        // courses, and no two lookups through this factory share a list.
        return Preconditions.checkNotNull(this.module.provideCourses(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCourseListFactory create(SchoolCourseModule module) {
        return new SchoolCourseListFactory(module);
    }
}
