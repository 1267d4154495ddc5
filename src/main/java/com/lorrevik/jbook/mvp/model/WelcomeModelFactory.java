/*
 * Lets Dagger build WelcomeModel. The factory holds a repository-manager provider and, in get,
 * constructs the model with the manager that provider returns.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeModelFactory implements Factory<WelcomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WelcomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WelcomeModel get() {  
    // No instance is kept here, so each call gives a new WelcomeModel.
    return new WelcomeModel(repositoryManagerProvider.get());
  }

  public static WelcomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new WelcomeModelFactory(repositoryManagerProvider);
  }
}
