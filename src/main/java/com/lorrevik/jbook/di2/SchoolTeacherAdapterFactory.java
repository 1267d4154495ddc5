/*
 * Creates a TeacherAdapter2 on each get() by taking a teacher list from the provider and giving it
 * to SchoolTeacherListModule.provideAdapter, which uses the item_adapter_school_teacher layout. No
 * instance is kept, so two calls go through the module twice.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SchoolTeacherAdapterFactory implements Factory<TeacherAdapter2> {
  private final SchoolTeacherListModule module;

  private final Provider<List<Teacher>> provider;

  public SchoolTeacherAdapterFactory(SchoolTeacherListModule module,
      Provider<List<Teacher>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TeacherAdapter2 get() {
    return provideAdapter();
  }

  public TeacherAdapter2 provideAdapter() {
    // The provider is called before the module. A null result from provideAdapter becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherAdapterFactory create(SchoolTeacherListModule module,
      Provider<List<Teacher>> provider) {
    return new SchoolTeacherAdapterFactory(module, provider);
  }
}
