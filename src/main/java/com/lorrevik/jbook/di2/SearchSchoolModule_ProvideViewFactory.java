/*
 * Exposes the SearchResultContract.View2 held by SearchSchoolModule. Each get() returns the very
 * reference passed to the module's constructor.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchSchoolModule_ProvideViewFactory
    implements Factory<SearchResultContract.View2> {
  private final SearchSchoolModule module;

  public SearchSchoolModule_ProvideViewFactory(SearchSchoolModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View2 get() {
    return provideView();
  }

  public SearchResultContract.View2 provideView() {
    // The module constructor accepts null, so a missing view is only detected here, as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSchoolModule_ProvideViewFactory create(SearchSchoolModule module) {
    return new SearchSchoolModule_ProvideViewFactory(module);
  }
}
