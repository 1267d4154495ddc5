/*
 * Provides a RecyclerView.LayoutManager by calling SearchCourseModule.provideLayoutManager on each
 * get(). Every call gives a new LinearLayoutManager tied to the view's activity.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCourseModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final SearchCourseModule module;

  public SearchCourseModule_ProvideLayoutManagerFactory(SearchCourseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // The module reads its view here, so a null view surfaces as an exception during this call. A
    // null manager is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchCourseModule_ProvideLayoutManagerFactory create(
      SearchCourseModule module) {
    return new SearchCourseModule_ProvideLayoutManagerFactory(module);
  }
}
