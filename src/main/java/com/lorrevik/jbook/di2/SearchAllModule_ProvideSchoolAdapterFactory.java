/*
 * Creates a SchoolAdapter on each get() from a school list obtained through schoolListProvider.
 * The list goes to SearchAllModule.provideSchoolAdapter, which attaches the item_adapter_school
 * layout. Nothing is stored between calls.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAllModule_ProvideSchoolAdapterFactory
    implements Factory<SchoolAdapter> {
  private final SearchAllModule module;

  /**
   * This provider is consulted on every call. Other consumers see this adapter's items only if the
   * provider returns the same list instance to them too.
   */
  private final Provider<List<School>> schoolListProvider;

  public SearchAllModule_ProvideSchoolAdapterFactory(
      SearchAllModule module, Provider<List<School>> schoolListProvider) {
    this.module = module;
    this.schoolListProvider = schoolListProvider;
  }

  @Override
  public SchoolAdapter get() {
    return provideSchoolAdapter();
  }

  public SchoolAdapter provideSchoolAdapter() {
    // A null result from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNull(
        module.provideSchoolAdapter(schoolListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideSchoolAdapterFactory create(
      SearchAllModule module, Provider<List<School>> schoolListProvider) {
    return new SearchAllModule_ProvideSchoolAdapterFactory(module, schoolListProvider);
  }
}
