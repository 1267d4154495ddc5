/*
 * Builds a SchoolModel under Dagger's Factory contract. get() passes the repository manager to the
 * constructor, then sets Gson and Application through SchoolModelMembersInjector. Each get() call
 * asks all three providers again and returns a new instance, so the factory keeps only its
 * providers.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolModelFactory implements Factory<SchoolModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Field injection needs the constructed instance, so the constructor call comes first.
   */
  @Override
  public SchoolModel get() {
    SchoolModel instance = new SchoolModel(appManagerProvider.get());
    SchoolModelMembersInjector.injectGson(instance, gsonProvider.get());
    SchoolModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; they are resolved when get() runs.
   */
  public static SchoolModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SchoolModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
