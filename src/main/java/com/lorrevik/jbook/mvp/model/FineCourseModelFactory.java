/*
 * Builds FineCourseModel instances for Dagger from three providers. The repository manager goes
 * into the constructor. The Gson and Application values are then written into the new model's
 * fields through FineCourseModelMembersInjector, and only after that is the model returned.
 * Callers of get therefore receive a model with all three dependencies in place.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FineCourseModelFactory implements Factory<FineCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FineCourseModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FineCourseModel get() {  
    FineCourseModel instance = new FineCourseModel(repositoryManagerProvider.get());
    // Order matters: the constructor runs before gson or application is assigned by this factory,
    // so code in the model's constructor cannot rely on either field.
    FineCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    FineCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FineCourseModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FineCourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
