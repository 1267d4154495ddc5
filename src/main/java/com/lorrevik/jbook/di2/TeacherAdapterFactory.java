/*
 * Builds a TeacherAdapter through SchoolDetailsModule.provideTeacherAdapter, feeding it the
 * teacher list obtained from the provider. Both the provider and the module are called on every
 * get(), since this factory keeps no instance.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TeacherAdapterFactory implements Factory<TeacherAdapter> {
  private final SchoolDetailsModule module;

  /**
   * Supplies the teacher list argument. Its get() runs before the module call each time an adapter
   * is requested.
   */
  private final Provider<List<Teacher>> provider;

  public TeacherAdapterFactory(SchoolDetailsModule module,
      Provider<List<Teacher>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TeacherAdapter get() {
    return provideTeacherAdapter();
  }

  public TeacherAdapter provideTeacherAdapter() {
    // A null adapter from the module causes NullPointerException with the message below, so this
    // path never yields null.
    return Preconditions.checkNotNull(module.provideTeacherAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAdapterFactory create(SchoolDetailsModule module,
      Provider<List<Teacher>> provider) {
    return new TeacherAdapterFactory(module, provider);
  }
}
