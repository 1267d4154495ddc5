/*
 * Supplies MyVideoListModel to Dagger. create wraps a repository-manager provider, and get asks
 * that provider for a manager and constructs the model around it.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyVideoListModelFactory implements Factory<MyVideoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyVideoListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyVideoListModel get() {  
    // Each call produces its own model; nothing is held between calls.
    return new MyVideoListModel(repositoryManagerProvider.get());
  }

  public static MyVideoListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new MyVideoListModelFactory(repositoryManagerProvider);
  }
}
