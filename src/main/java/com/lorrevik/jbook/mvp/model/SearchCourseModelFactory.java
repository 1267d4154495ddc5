/*
 * Constructs SearchCourseModel for Dagger. The repository manager from the first provider goes
 * into the constructor. Gson and Application from the other providers are then pushed into the
 * model's fields via SearchCourseModelMembersInjector. The providers themselves are only stored
 * when the factory is built and are read each time get runs.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCourseModelFactory implements Factory<SearchCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchCourseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchCourseModel get() {  
    SearchCourseModel instance = new SearchCourseModel(repositoryManagerProvider.get());
    // Constructor first, fields second: the model's constructor cannot rely on gson or application
    // here, but both are assigned before get returns.
    SearchCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchCourseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SearchCourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
