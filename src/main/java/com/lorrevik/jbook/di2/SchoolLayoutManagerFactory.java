/*
 * Supplies the RecyclerView.LayoutManager from SchoolListModule.provideLayoutManager. That method
 * builds a new LinearLayoutManager from the view's activity on every call, so each get() returns a
 * separate manager.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SchoolListModule module;

  public SchoolLayoutManagerFactory(SchoolListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // Fails with NullPointerException if the module's view is null, because provideLayoutManager
    // calls provideActivity on it.
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolLayoutManagerFactory create(SchoolListModule module) {
    return new SchoolLayoutManagerFactory(module);
  }
}
