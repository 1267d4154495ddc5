/*
 * Hands out a new LinearLayoutManager on each get() by calling
 * SearchSchoolModule.provideLayoutManager, which binds it to the activity of the module's view.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSchoolModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final SearchSchoolModule module;

  public SearchSchoolModule_ProvideLayoutManagerFactory(SearchSchoolModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // Any exception from reaching the view's activity propagates from this call. A null result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSchoolModule_ProvideLayoutManagerFactory create(
      SearchSchoolModule module) {
    return new SearchSchoolModule_ProvideLayoutManagerFactory(module);
  }
}
