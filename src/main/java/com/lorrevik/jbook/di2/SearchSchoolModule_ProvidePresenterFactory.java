/*
 * Resolves SearchResultContract.Model by taking a SearchSchoolModel from modelProvider and
 * returning it through SearchSchoolModule.providePresenter, which passes it back untouched.
 * Because nothing is cached here, modelProvider decides whether callers share one model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.model.SearchSchoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchSchoolModule_ProvidePresenterFactory
    implements Factory<SearchResultContract.Model> {
  private final SearchSchoolModule module;

  private final Provider<SearchSchoolModel> modelProvider;

  public SearchSchoolModule_ProvidePresenterFactory(
      SearchSchoolModule module, Provider<SearchSchoolModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultContract.Model get() {
    return providePresenter();
  }

  public SearchResultContract.Model providePresenter() {
    // The model is obtained before the module call. A null from either step throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchSchoolModule_ProvidePresenterFactory create(
      SearchSchoolModule module, Provider<SearchSchoolModel> modelProvider) {
    return new SearchSchoolModule_ProvidePresenterFactory(module, modelProvider);
  }
}
