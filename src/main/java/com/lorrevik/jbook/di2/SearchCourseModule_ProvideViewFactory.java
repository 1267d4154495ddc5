/*
 * Returns the SearchFilterContract.View2 stored in SearchCourseModule. Each get() hands back the
 * same reference given to the module's constructor.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCourseModule_ProvideViewFactory implements Factory<SearchFilterContract.View2> {
  private final SearchCourseModule module;

  public SearchCourseModule_ProvideViewFactory(SearchCourseModule module) {
    this.module = module;
  }

  @Override
  public SearchFilterContract.View2 get() {
    return provideView();
  }

  public SearchFilterContract.View2 provideView() {
    // The module constructor does not reject null, so a missing view is reported here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchCourseModule_ProvideViewFactory create(SearchCourseModule module) {
    return new SearchCourseModule_ProvideViewFactory(module);
  }
}
