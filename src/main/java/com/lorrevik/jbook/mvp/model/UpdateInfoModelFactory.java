/*
 * Supplies UpdateInfoModel to Dagger. The stored repository-manager provider is resolved inside
 * get, and the manager becomes the model's only constructor argument.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateInfoModelFactory implements Factory<UpdateInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdateInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdateInfoModel get() {  
    // Each invocation returns a model that no earlier call has returned.
    return new UpdateInfoModel(repositoryManagerProvider.get());
  }

  public static UpdateInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new UpdateInfoModelFactory(repositoryManagerProvider);
  }
}
