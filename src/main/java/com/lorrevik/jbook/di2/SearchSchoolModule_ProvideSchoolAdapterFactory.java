/*
 * Creates a SchoolAdapter on each get() for the school search screen. It asks schoolListProvider
 * for a list and passes it to SearchSchoolModule.provideSchoolAdapter, which applies the
 * item_adapter_school layout. Calls never return a shared adapter.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSchoolModule_ProvideSchoolAdapterFactory
    implements Factory<SchoolAdapter> {
  private final SearchSchoolModule module;

  /**
   * Read on every get(). The adapter shows later additions to a list only if this provider hands
   * out that same instance.
   */
  private final Provider<List<School>> schoolListProvider;

  public SearchSchoolModule_ProvideSchoolAdapterFactory(
      SearchSchoolModule module, Provider<List<School>> schoolListProvider) {
    this.module = module;
    this.schoolListProvider = schoolListProvider;
  }

  @Override
  public SchoolAdapter get() {
    return provideSchoolAdapter();
  }

  public SchoolAdapter provideSchoolAdapter() {
    // A null result from the module turns into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSchoolAdapter(schoolListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSchoolModule_ProvideSchoolAdapterFactory create(
      SearchSchoolModule module, Provider<List<School>> schoolListProvider) {
    return new SearchSchoolModule_ProvideSchoolAdapterFactory(module, schoolListProvider);
  }
}
