/*
 * Builds a SchoolDetailsModel under Dagger's Factory contract. get() passes the repository manager
 * to the constructor, then sets the Gson and Application fields through
 * SchoolDetailsModel_MembersInjector. Every get() call asks all three providers again and returns
 * a new instance, so the factory keeps only its providers.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailsModelFactory implements Factory<SchoolDetailsModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolDetailsModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The setters need the constructed instance, so construction runs before both field injections.
   */
  @Override
  public SchoolDetailsModel get() {
    SchoolDetailsModel instance = new SchoolDetailsModel(appManagerProvider.get());
    SchoolDetailsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SchoolDetailsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no value is fetched from them until get().
   */
  public static SchoolDetailsModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SchoolDetailsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
