/*
 * Lets Dagger obtain TeacherAuthSecondModel. The factory holds one repository-manager provider
 * and, in get, builds the model with the manager it returns at that moment.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherAuthSecondModelFactory implements Factory<TeacherAuthSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherAuthSecondModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherAuthSecondModel get() {  
    // A new model is created per call, and the provider is queried again each time.
    return new TeacherAuthSecondModel(repositoryManagerProvider.get());
  }

  public static TeacherAuthSecondModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new TeacherAuthSecondModelFactory(repositoryManagerProvider);
  }
}
