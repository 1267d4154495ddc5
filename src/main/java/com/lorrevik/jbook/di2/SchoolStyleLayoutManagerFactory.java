/*
 * Supplies the GridLayoutManager from SchoolStyleListModule.provideLayoutManager, which creates a
 * new four-column grid on each call. For example, items 0 to 3 fill the first row and item 4
 * starts the second. A null result throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolStyleLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final SchoolStyleListModule module;

  public SchoolStyleLayoutManagerFactory(SchoolStyleListModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    return provideLayoutManager();
  }

  public GridLayoutManager provideLayoutManager() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleLayoutManagerFactory create(SchoolStyleListModule module) {
    return new SchoolStyleLayoutManagerFactory(module);
  }
}
