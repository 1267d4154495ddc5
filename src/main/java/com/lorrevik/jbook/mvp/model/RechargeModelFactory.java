/*
 * Builds a RechargeModel under Dagger's Factory contract. get() passes the repository manager to
 * the constructor, then sets the Gson and Application fields through
 * RechargeModel_MembersInjector. Each get() call asks all three providers again and returns a
 * fresh instance, so no model state is kept here.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The instance has to exist before its fields can be set, so construction precedes both injector
   * calls.
   */
  @Override
  public RechargeModel get() {
    RechargeModel instance = new RechargeModel(appManagerProvider.get());
    RechargeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RechargeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static RechargeModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RechargeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
