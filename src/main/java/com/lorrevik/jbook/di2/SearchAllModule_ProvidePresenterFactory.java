/*
 * Resolves SearchContract.Model by taking a SearchAllModel from modelProvider and returning it
 * through SearchAllModule.providePresenter, which passes it back unchanged. How many model
 * instances exist therefore depends only on modelProvider.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.model.SearchAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAllModule_ProvidePresenterFactory
    implements Factory<SearchContract.Model> {
  private final SearchAllModule module;

  private final Provider<SearchAllModel> modelProvider;

  public SearchAllModule_ProvidePresenterFactory(
      SearchAllModule module, Provider<SearchAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return providePresenter();
  }

  public SearchContract.Model providePresenter() {
    // modelProvider.get() runs first, so its failures surface before the null check. A null model
    // yields a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchAllModule_ProvidePresenterFactory create(
      SearchAllModule module, Provider<SearchAllModel> modelProvider) {
    return new SearchAllModule_ProvidePresenterFactory(module, modelProvider);
  }
}
