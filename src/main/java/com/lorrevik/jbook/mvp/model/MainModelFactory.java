/*
 * Lets Dagger obtain MainModel by holding a repository-manager provider and, in get, constructing
 * the model with whatever manager that provider returns.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {  
    // No caching in this factory: two calls give two different models.
    return new MainModel(repositoryManagerProvider.get());
  }

  public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new MainModelFactory(repositoryManagerProvider);
  }
}
