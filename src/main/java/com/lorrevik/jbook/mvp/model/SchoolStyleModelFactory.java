/*
 * Creates SchoolStyleModel objects for Dagger in two stages. get first constructs the model with a
 * manager from the repository-manager provider. It then sets the gson and application fields from
 * their providers through SchoolStyleModelMembersInjector. All three providers are resolved afresh
 * on every call rather than once in the constructor.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolStyleModelFactory implements Factory<SchoolStyleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SchoolStyleModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SchoolStyleModel get() {  
    SchoolStyleModel instance = new SchoolStyleModel(repositoryManagerProvider.get());
    // Injection into fields happens only after the constructor has finished, so the constructor
    // runs without these two values; both are set before the model is returned.
    SchoolStyleModelMembersInjector.injectGson(instance, gsonProvider.get());
    SchoolStyleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SchoolStyleModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SchoolStyleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
