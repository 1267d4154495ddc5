/*
 * Returns a new empty school list on every get() by calling SearchAllModule.provideSchoolList. No
 * list is reused between calls.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAllModule_ProvideSchoolListFactory
    implements Factory<List<School>> {
  private final SearchAllModule module;

  public SearchAllModule_ProvideSchoolListFactory(SearchAllModule module) {
    this.module = module;
  }

  @Override
  public List<School> get() {
    return provideSchoolList();
  }

  public List<School> provideSchoolList() {
    // The module body always builds an ArrayList, so this check passes unless that method is
    // changed to return null.
    return Preconditions.checkNotNull(
        module.provideSchoolList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideSchoolListFactory create(SearchAllModule module) {
    return new SearchAllModule_ProvideSchoolListFactory(module);
  }
}
