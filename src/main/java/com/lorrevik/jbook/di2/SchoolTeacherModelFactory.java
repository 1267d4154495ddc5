/*
 * Produces the ModifyInfoContract.Model by taking a SchoolTeacherModel from the provider and
 * handing it to SchoolTeacherListModule.provideModel, which returns it as is. The provider is
 * queried on every get(), so whether the model is shared depends on that provider.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.model.SchoolTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolTeacherModelFactory implements Factory<ModifyInfoContract.Model> {
  private final SchoolTeacherListModule module;

  private final Provider<SchoolTeacherModel> provider;

  public SchoolTeacherModelFactory(SchoolTeacherListModule module,
      Provider<SchoolTeacherModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ModifyInfoContract.Model get() {
    return provideModel();
  }

  public ModifyInfoContract.Model provideModel() {
    // If provideModel yields null, checkNotNull throws NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherModelFactory create(SchoolTeacherListModule module,
      Provider<SchoolTeacherModel> provider) {
    return new SchoolTeacherModelFactory(module, provider);
  }
}
