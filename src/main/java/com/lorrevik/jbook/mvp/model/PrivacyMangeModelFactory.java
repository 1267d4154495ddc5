/*
 * Builds a PrivacyMangeModel under Dagger's Factory contract. get() passes the repository manager
 * to the constructor, then sets the Gson and Application fields through
 * PrivacyMangeModel_MembersInjector. Each get() call asks all three providers again and returns a
 * new instance, so the factory holds only providers and no model state.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyMangeModelFactory implements Factory<PrivacyMangeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyMangeModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor injection must come first because the field setters need an existing instance to
   * write into.
   */
  @Override
  public PrivacyMangeModel get() {
    PrivacyMangeModel instance = new PrivacyMangeModel(appManagerProvider.get());
    PrivacyMangeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PrivacyMangeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; none of them is asked for a value until get() runs.
   */
  public static PrivacyMangeModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PrivacyMangeModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
