/*
 * Creates LoginModel for Dagger. The stored repository-manager provider is resolved in get, and
 * the manager is passed straight to the model's constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {  
    // Produces a fresh LoginModel per call; any reuse must come from the enclosing scope.
    return new LoginModel(repositoryManagerProvider.get());
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new LoginModelFactory(repositoryManagerProvider);
  }
}
