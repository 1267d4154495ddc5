/*
 * Provides SearchAllModel instances to Dagger. get builds the model with a manager from the
 * repository-manager provider. It then uses SearchAllModelMembersInjector to set the gson and
 * application fields from the other two providers. Every get call resolves all three providers
 * again and yields a new model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAllModelFactory implements Factory<SearchAllModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchAllModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchAllModel get() {  
    SearchAllModel instance = new SearchAllModel(repositoryManagerProvider.get());
    // Because gson and application are assigned after the constructor returns, code in the
    // SearchAllModel constructor runs without these values from this factory.
    SearchAllModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchAllModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchAllModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SearchAllModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
