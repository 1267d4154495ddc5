/*
 * Produces the PlaceholderContract.Model binding. Each get() resolves a TransactionRecordModel
 * from the injected provider and passes it through TransactionRecordModule.providePresenter, which
 * returns it as is; a null result throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PlaceholderContract;
import com.lorrevik.jbook.mvp.model.TransactionRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionRecordPresenterFactory
    implements Factory<PlaceholderContract.Model> {
  private final TransactionRecordModule module;

  private final Provider<TransactionRecordModel> providerProvider;

  public TransactionRecordPresenterFactory(
      TransactionRecordModule module, Provider<TransactionRecordModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public PlaceholderContract.Model get() {
    // providePresenter is package-private, so this factory has to stay in the module's package to
    // call it.
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionRecordPresenterFactory create(
      TransactionRecordModule module, Provider<TransactionRecordModel> provider) {
    return new TransactionRecordPresenterFactory(module, provider);
  }
}
