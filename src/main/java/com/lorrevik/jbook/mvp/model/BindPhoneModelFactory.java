/*
 * Supplies BindPhoneModel objects to Dagger. The static create method wraps a repository-manager
 * provider, and each get call pulls a manager from it and hands that manager to the model's
 * constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BindPhoneModel get() {  
    // Returns a new model on every call; the factory keeps no instance.
    return new BindPhoneModel(repositoryManagerProvider.get());
  }

  public static BindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new BindPhoneModelFactory(repositoryManagerProvider);
  }
}
