/*
 * Gives out the sub-adapter list for the index tab by calling TabIndexModule.provideAdapterList on
 * each get(). Every call returns a new empty LinkedList that is not shared with earlier calls.
 */
package com.lorrevik.jbook.di2;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideAdapterListFactory
    implements Factory<List<DelegateAdapter.Adapter>> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideAdapterListFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public List<DelegateAdapter.Adapter> get() {
    return provideAdapterList();
  }

  public List<DelegateAdapter.Adapter> provideAdapterList() {
    // A null list from the module becomes a NullPointerException. The shown body always returns a
    // new list.
    return Preconditions.checkNotNull(
        module.provideAdapterList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideAdapterListFactory create(TabIndexModule module) {
    return new TabIndexModule_ProvideAdapterListFactory(module);
  }
}
