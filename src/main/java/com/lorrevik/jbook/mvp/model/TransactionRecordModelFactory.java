/*
 * Creates TransactionRecordModel objects for Dagger. On each get the repository manager from the
 * first provider is given to the constructor. The Gson and Application from the other two
 * providers are then written into the model's fields via TransactionRecordModelMembersInjector.
 * The finished model is returned only after both fields are set.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionRecordModelFactory implements Factory<TransactionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TransactionRecordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionRecordModel get() {  
    TransactionRecordModel instance = new TransactionRecordModel(repositoryManagerProvider.get());
    // Field values arrive after construction, so the TransactionRecordModel constructor runs
    // before this factory has set gson or application.
    TransactionRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
    TransactionRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TransactionRecordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new TransactionRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
