/*
 * Creates SearchSchoolModel objects when Dagger asks. get passes a manager from the
 * repository-manager provider to the constructor. It then fills the gson and application fields
 * through SearchSchoolModelMembersInjector using values from the remaining two providers. Each
 * call therefore hands back a new, fully populated model.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchSchoolModelFactory implements Factory<SearchSchoolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchSchoolModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchSchoolModel get() {  
    SearchSchoolModel instance = new SearchSchoolModel(repositoryManagerProvider.get());
    // These field writes run only after construction, so the SearchSchoolModel constructor
    // executes before this factory has set gson or application.
    SearchSchoolModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchSchoolModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchSchoolModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SearchSchoolModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
