/*
 * Provides PayManageModel to Dagger using three providers held as fields. On each get, the
 * repository manager feeds the constructor. The Gson and Application values are then injected into
 * the model's fields through PayManageModelMembersInjector. The model is handed back only once all
 * three are in place.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayManageModelFactory implements Factory<PayManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayManageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayManageModel get() {  
    PayManageModel instance = new PayManageModel(repositoryManagerProvider.get());
    // Field injection comes after construction, so the PayManageModel constructor cannot use gson
    // or application values from this factory.
    PayManageModelMembersInjector.injectGson(instance, gsonProvider.get());
    PayManageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PayManageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new PayManageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
