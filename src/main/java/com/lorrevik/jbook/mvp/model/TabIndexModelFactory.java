/*
 * Supplies TabIndexModel to Dagger from three stored providers. get constructs the model around a
 * repository manager. It then sets the gson and application fields through
 * TabIndexModelMembersInjector before returning. A fresh model is built on each call, and the
 * providers are resolved again every time.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabIndexModelFactory implements Factory<TabIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TabIndexModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabIndexModel get() {  
    TabIndexModel instance = new TabIndexModel(repositoryManagerProvider.get());
    // The constructor has finished before these assignments, so it runs without gson or
    // application values from this factory.
    TabIndexModelMembersInjector.injectGson(instance, gsonProvider.get());
    TabIndexModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TabIndexModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new TabIndexModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
