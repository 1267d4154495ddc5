/*
 * Provides the school style list from SchoolStyleListModule.createSchoolStyles, which makes a new
 * empty ArrayList per call. The result is not stored, so every get() returns a separate list. A
 * null from the module raises NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.SchoolStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SchoolStyleListFactory implements Factory<List<SchoolStyle>> {
  private final SchoolStyleListModule module;

  public SchoolStyleListFactory(SchoolStyleListModule module) {
    this.module = module;
  }

  @Override
  public List<SchoolStyle> get() {
    return provideStyles();
  }

  public List<SchoolStyle> provideStyles() {
    return Preconditions.checkNotNull(module.createSchoolStyles(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleListFactory create(SchoolStyleListModule module) {
    return new SchoolStyleListFactory(module);
  }
}
