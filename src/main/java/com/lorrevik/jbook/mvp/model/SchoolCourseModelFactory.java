/*
 * Builds a SchoolCourseModel under Dagger's Factory contract. get() hands the repository manager
 * to the constructor, then fills the Gson and Application fields through
 * SchoolCourseModel_MembersInjector. Each get() call queries all three providers afresh and
 * returns a new instance, so the factory keeps nothing but its providers.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolCourseModelFactory implements Factory<SchoolCourseModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolCourseModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction comes before field injection because the setters write into the instance just
   * created.
   */
  @Override
  public SchoolCourseModel get() {
    SchoolCourseModel instance = new SchoolCourseModel(appManagerProvider.get());
    SchoolCourseModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SchoolCourseModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when get() runs.
   */
  public static SchoolCourseModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SchoolCourseModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }
}
