/*
 * Exposes the SearchContract.View2 passed to SearchAllModule's constructor. Every get() returns
 * that same stored reference.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAllModule_ProvideViewFactory implements Factory<SearchContract.View2> {
  private final SearchAllModule module;

  public SearchAllModule_ProvideViewFactory(SearchAllModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View2 get() {
    return provideView();
  }

  public SearchContract.View2 provideView() {
    // The module constructor accepts null, so a module built with a null view fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvideViewFactory create(SearchAllModule module) {
    return new SearchAllModule_ProvideViewFactory(module);
  }
}
