/*
 * Produces a SchoolAdapter by reading a school list from the injected provider and handing it to
 * SchoolListModule.provideAdapter, which wraps it with the item_adapter_school layout. Both steps
 * run on every get() call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SchoolAdapterFactory implements Factory<SchoolAdapter> {
  private final SchoolListModule module;

  private final Provider<List<School>> provider;

  public SchoolAdapterFactory(SchoolListModule module,
      Provider<List<School>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SchoolAdapter get() {
    return provideAdapter();
  }

  public SchoolAdapter provideAdapter() {
    // provider.get() runs before the module call. A null module, a null provider or a null adapter
    // from the module each end in NullPointerException.
    return Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolAdapterFactory create(SchoolListModule module,
      Provider<List<School>> provider) {
    return new SchoolAdapterFactory(module, provider);
  }
}
