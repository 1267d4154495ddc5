/*
 * Produces the LogoutContract.Model binding. Each get() resolves a WelcomeModel from the injected
 * provider and passes it through WelcomeModule.providePresenter, which returns it as is; it throws
 * NullPointerException instead of injecting null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LogoutContract;
import com.lorrevik.jbook.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<LogoutContract.Model> {
  private final WelcomeModule module;

  /**
   * Queried on every get(); this factory caches nothing.
   */
  private final Provider<WelcomeModel> providerProvider;

  public WelcomePresenterFactory(WelcomeModule module, Provider<WelcomeModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public LogoutContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomePresenterFactory create(
      WelcomeModule module, Provider<WelcomeModel> provider) {
    return new WelcomePresenterFactory(module, provider);
  }
}
