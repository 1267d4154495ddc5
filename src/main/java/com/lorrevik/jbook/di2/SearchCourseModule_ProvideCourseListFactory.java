/*
 * Serves course lists for the course search screen by forwarding each get() to
 * SearchCourseModule.provideCourseList, yielding a new empty ArrayList every time.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCourseModule_ProvideCourseListFactory
    implements Factory<List<Course>> {
  private final SearchCourseModule module;

  public SearchCourseModule_ProvideCourseListFactory(SearchCourseModule module) {
    this.module = module;
  }

  @Override
  public List<Course> get() {
    return provideCourseList();
  }

  public List<Course> provideCourseList() {
    // Throws a NullPointerException with this message if the module returns null, which the shown
    // module body never does.
    return Preconditions.checkNotNull(
        module.provideCourseList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchCourseModule_ProvideCourseListFactory create(SearchCourseModule module) {
    return new SearchCourseModule_ProvideCourseListFactory(module);
  }
}
