/*
 * Builds MyVideoFolderModel instances for Dagger. get resolves the stored repository-manager
 * provider on each call and passes the resulting manager to the model's constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyVideoFolderModelFactory implements Factory<MyVideoFolderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyVideoFolderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyVideoFolderModel get() {  
    // A separate model is returned every time this runs.
    return new MyVideoFolderModel(repositoryManagerProvider.get());
  }

  public static MyVideoFolderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new MyVideoFolderModelFactory(repositoryManagerProvider);
  }
}
