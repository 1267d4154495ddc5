/*
 * Delegates each get() to SearchAllModule.provideCourseList, which creates a new empty ArrayList,
 * so every call returns a distinct empty list.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAllModule_ProvideCourseListFactory
    implements Factory<List<Course>> {
  private final SearchAllModule module;

  public SearchAllModule_ProvideCourseListFactory(SearchAllModule module) {
    this.module = module;
  }

  @Override
  public List<Course> get() {
    return provideCourseList();
  }

  public List<Course> provideCourseList() {
    // Throws NullPointerException if provideCourseList returns null. With the shown body, this
    // check always passes.
    return Preconditions.checkNotNull(
        module.provideCourseList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideCourseListFactory create(SearchAllModule module) {
    return new SearchAllModule_ProvideCourseListFactory(module);
  }
}
