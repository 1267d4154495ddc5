/*
 * Resolves SearchFilterContract.Model for the course search screen by obtaining a
 * SearchCourseModel from modelProvider and passing it through SearchCourseModule.providePresenter,
 * which returns it as is. No caching happens here, so modelProvider alone decides whether
 * instances are shared.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchFilterContract;
import com.lorrevik.jbook.mvp.model.SearchCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchCourseModule_ProvidePresenterFactory
    implements Factory<SearchFilterContract.Model> {
  private final SearchCourseModule module;

  private final Provider<SearchCourseModel> modelProvider;

  public SearchCourseModule_ProvidePresenterFactory(
      SearchCourseModule module, Provider<SearchCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchFilterContract.Model get() {
    return providePresenter();
  }

  public SearchFilterContract.Model providePresenter() {
    // The model is fetched first. If that provider or the module yields null, this throws a
    // NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchCourseModule_ProvidePresenterFactory create(
      SearchCourseModule module, Provider<SearchCourseModel> modelProvider) {
    return new SearchCourseModule_ProvidePresenterFactory(module, modelProvider);
  }
}
