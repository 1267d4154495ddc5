/*
 * Produces a RecyclerView.RecycledViewPool on each get() via
 * TabIndexModule.provideRecycledViewPool. Each pool allows up to 20 recycled views of type 0.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideRecycledViewPoolFactory
    implements Factory<RecyclerView.RecycledViewPool> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideRecycledViewPoolFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecycledViewPool();
  }

  public RecyclerView.RecycledViewPool provideRecycledViewPool() {
    // Every call creates a separate pool, so RecyclerViews meant to share cached views must be
    // given the same returned instance. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecycledViewPool(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideRecycledViewPoolFactory create(TabIndexModule module) {
    return new TabIndexModule_ProvideRecycledViewPoolFactory(module);
  }
}
