/*
 * Builds the CourseAdapter for the school-course list by asking the list provider for a
 * List<Course> and handing it to SchoolCourseModule.provideAdapter. Both inputs are fixed at
 * construction, and get() forwards to provideAdapter(). Each call therefore requests a list and
 * constructs a new adapter.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolCourseAdapterFactory implements Factory {
    private final SchoolCourseModule module;
    private final Provider<List<Course>> courseListProvider;

    @Override
    public Object get() {
        return provideAdapter();
    }

    public SchoolCourseAdapterFactory(SchoolCourseModule module, Provider<List<Course>> courseListProvider) {
        this.module = module;
        this.courseListProvider = courseListProvider;
    }

    public CourseAdapter provideAdapter() {
        // Whether the adapter's list is shared with anything else depends on the provider; the
        // module's own provideCourses returns a new empty ArrayList per call.
        return Preconditions.checkNotNull(this.module.provideAdapter(this.courseListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchoolCourseAdapterFactory create(SchoolCourseModule module, Provider<List<Course>> courseListProvider) {
        return new SchoolCourseAdapterFactory(module, courseListProvider);
    }
}
