/*
 * Produces the ProfileContract.Model binding from LoginModule2. Each get() resolves an
 * UpdateInfoModel from the injected provider and passes it to providePresenter, which returns the
 * same object; a null result throws NullPointerException instead of being injected.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.lorrevik.jbook.mvp.model.UpdateInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateInfoPresenterFactory implements Factory<ProfileContract.Model> {
  private final LoginModule2 module;

  /**
   * Read on every call; whether models are shared depends on this provider's scope.
   */
  private final Provider<UpdateInfoModel> providerProvider;

  public UpdateInfoPresenterFactory(LoginModule2 module, Provider<UpdateInfoModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public ProfileContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateInfoPresenterFactory create(
      LoginModule2 module, Provider<UpdateInfoModel> provider) {
    return new UpdateInfoPresenterFactory(module, provider);
  }
}
