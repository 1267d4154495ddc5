/*
 * Hands out the LinearLayoutManager from SchoolDetailsModule.provideLinearLayoutManager. The
 * module is called again on every get(), since nothing is stored between calls.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SchoolDetailsModule module;

  public LinearLayoutManagerFactory(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager();
  }

  public LinearLayoutManager provideLinearLayoutManager() {
    // A null return from the module is turned into a NullPointerException here instead of being
    // passed on to whoever requested the manager.
    return Preconditions.checkNotNull(module.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LinearLayoutManagerFactory create(SchoolDetailsModule module) {
    return new LinearLayoutManagerFactory(module);
  }
}
