/*
 * Produces the TeacherAuthContract.Model binding in two steps on each get(): resolve a
 * TeacherAuthFirstModel from the injected provider, then pass it to
 * TeacherAuthFirstModule.providePresenter. A null result triggers NullPointerException instead of
 * being injected.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeacherAuthFirstPresenterFactory implements Factory<TeacherAuthContract.Model> {
  private final TeacherAuthFirstModule module;

  private final Provider<TeacherAuthFirstModel> providerProvider;

  public TeacherAuthFirstPresenterFactory(
      TeacherAuthFirstModule module, Provider<TeacherAuthFirstModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public TeacherAuthContract.Model get() {
    // The provider's get() runs before the module method, so a failure while building the model
    // surfaces first.
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthFirstPresenterFactory create(
      TeacherAuthFirstModule module, Provider<TeacherAuthFirstModel> provider) {
    return new TeacherAuthFirstPresenterFactory(module, provider);
  }
}
