/*
 * Forwards each get() to SearchSchoolModule.provideSchoolList, so every call returns a new, empty,
 * mutable ArrayList of schools with no reuse between calls.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSchoolModule_ProvideSchoolListFactory
    implements Factory<List<School>> {
  private final SearchSchoolModule module;

  public SearchSchoolModule_ProvideSchoolListFactory(SearchSchoolModule module) {
    this.module = module;
  }

  @Override
  public List<School> get() {
    return provideSchoolList();
  }

  public List<School> provideSchoolList() {
    // With the shown module body this check cannot fail. It throws a NullPointerException only on
    // a null return.
    return Preconditions.checkNotNull(
        module.provideSchoolList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSchoolModule_ProvideSchoolListFactory create(SearchSchoolModule module) {
    return new SearchSchoolModule_ProvideSchoolListFactory(module);
  }
}
