/*
 * Builds a SchoolStyleAdapter on each get(). It pulls a school style list from the provider and
 * hands it to SchoolStyleListModule.provideAdapter, which pairs it with the
 * item_adapter_school_style layout. When the provider is SchoolStyleListFactory, each adapter
 * starts over a new empty list.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SchoolStyleAdapterFactory implements Factory<SchoolStyleAdapter> {
  private final SchoolStyleListModule module;

  private final Provider<List<SchoolStyle>> provider;

  public SchoolStyleAdapterFactory(SchoolStyleListModule module,
      Provider<List<SchoolStyle>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SchoolStyleAdapter get() {
    return provideAdapter();
  }

  public SchoolStyleAdapter provideAdapter() {
    // The provider is called first. A null adapter from the module becomes a NullPointerException
    // instead of a returned null.
    return Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleAdapterFactory create(SchoolStyleListModule module,
      Provider<List<SchoolStyle>> provider) {
    return new SchoolStyleAdapterFactory(module, provider);
  }
}
