/*
 * Builds SchoolTeacherModel for Dagger from a repository-manager provider, a Gson provider and an
 * Application provider. The manager is passed to the constructor. The other two values are then
 * written into the model's fields with SchoolTeacherModelMembersInjector, and only then is the
 * finished model returned from get.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchoolTeacherModelFactory implements Factory<SchoolTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SchoolTeacherModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SchoolTeacherModel get() {  
    SchoolTeacherModel instance = new SchoolTeacherModel(repositoryManagerProvider.get());
    // The constructor has already run at this point, so nothing in it can see gson or application
    // as set by this factory; both are filled in before the return.
    SchoolTeacherModelMembersInjector.injectGson(instance, gsonProvider.get());
    SchoolTeacherModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SchoolTeacherModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new SchoolTeacherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
