/*
 * Assembles ModifyPayPassModel objects for Dagger. get takes a manager from the repository-manager
 * provider for the constructor. It then fills the model's gson and application fields with values
 * from the other two providers via ModifyPayPassModelMembersInjector. The three providers are only
 * stored at construction and are resolved on every get call.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyPayPassModelFactory implements Factory<ModifyPayPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ModifyPayPassModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModifyPayPassModel get() {  
    ModifyPayPassModel instance = new ModifyPayPassModel(repositoryManagerProvider.get());
    // These assignments follow construction, so the model's constructor runs before this factory
    // has set gson or application; both are set before get returns.
    ModifyPayPassModelMembersInjector.injectGson(instance, gsonProvider.get());
    ModifyPayPassModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ModifyPayPassModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new ModifyPayPassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
