/*
 * Builds TeacherAuthFirstModel instances for Dagger. create wraps a repository-manager provider,
 * which get resolves on every call before it passes the manager to the model's constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherAuthFirstModelFactory implements Factory<TeacherAuthFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherAuthFirstModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherAuthFirstModel get() {  
    // Returns a distinct model each time; sharing, if any, comes from the caller's scope.
    return new TeacherAuthFirstModel(repositoryManagerProvider.get());
  }

  public static TeacherAuthFirstModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new TeacherAuthFirstModelFactory(repositoryManagerProvider);
  }
}
