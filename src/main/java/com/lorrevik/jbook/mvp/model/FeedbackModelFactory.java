/*
 * Supplies FeedbackModel to Dagger from one dependency, a repository-manager provider, which get
 * resolves on each call before it constructs the model.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FeedbackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FeedbackModel get() {  
    // The model is new each time; whether the manager is shared depends on the provider passed in.
    return new FeedbackModel(repositoryManagerProvider.get());
  }

  public static FeedbackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new FeedbackModelFactory(repositoryManagerProvider);
  }
}
