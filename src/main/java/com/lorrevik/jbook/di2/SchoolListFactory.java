/*
 * Supplies the school list from SchoolListModule.createSchools, which returns a new empty
 * ArrayList on each call. Because nothing is cached, two get() calls yield two separate lists.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SchoolListFactory implements Factory<List<School>> {
  private final SchoolListModule module;

  public SchoolListFactory(SchoolListModule module) {
    this.module = module;
  }

  @Override
  public List<School> get() {
    return provideSchools();
  }

  public List<School> provideSchools() {
    return Preconditions.checkNotNull(module.createSchools(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolListFactory create(SchoolListModule module) {
    return new SchoolListFactory(module);
  }
}
