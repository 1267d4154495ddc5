/*
 * Supplies the RecyclerView.LayoutManager built by SchoolTeacherListModule.provideLayoutManager, a
 * new LinearLayoutManager on the view's activity per call. This factory stores nothing, so each
 * get() yields a distinct manager. A null module result raises NullPointerException.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolTeacherLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SchoolTeacherListModule module;

  public SchoolTeacherLayoutManagerFactory(SchoolTeacherListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherLayoutManagerFactory create(SchoolTeacherListModule module) {
    return new SchoolTeacherLayoutManagerFactory(module);
  }
}
