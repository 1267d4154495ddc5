/*
 * Produces the CaptchaContract.Model binding. Each get() resolves a TeacherAuthSecondModel from
 * the injected provider and passes it through TeacherAuthSecondModule.providePresenter, which
 * returns the same object, so the injected model is the provider's own instance; a null result
 * throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CaptchaContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeacherAuthSecondPresenterFactory
    implements Factory<CaptchaContract.Model> {
  private final TeacherAuthSecondModule module;

  /**
   * Consulted on every get(); this factory keeps no instance.
   */
  private final Provider<TeacherAuthSecondModel> providerProvider;

  public TeacherAuthSecondPresenterFactory(
      TeacherAuthSecondModule module, Provider<TeacherAuthSecondModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public CaptchaContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthSecondPresenterFactory create(
      TeacherAuthSecondModule module, Provider<TeacherAuthSecondModel> provider) {
    return new TeacherAuthSecondPresenterFactory(module, provider);
  }
}
