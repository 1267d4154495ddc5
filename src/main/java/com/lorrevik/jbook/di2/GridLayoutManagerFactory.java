/*
 * Returns SchoolDetailsModule.provideGridLayoutManager on every get() call, with no caching, so
 * each request gets whatever the module hands back that time. A null from the module becomes a
 * NullPointerException carrying the message shown below.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final SchoolDetailsModule module;

  public GridLayoutManagerFactory(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager();
  }

  public GridLayoutManager provideGridLayoutManager() {
    return Preconditions.checkNotNull(module.provideGridLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GridLayoutManagerFactory create(SchoolDetailsModule module) {
    return new GridLayoutManagerFactory(module);
  }
}
