/*
 * Lets Dagger create PerfectModel. The factory keeps one repository-manager provider and resolves
 * it inside get to construct each model.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerfectModelFactory implements Factory<PerfectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PerfectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PerfectModel get() {  
    // A new PerfectModel on every call.
    return new PerfectModel(repositoryManagerProvider.get());
  }

  public static PerfectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new PerfectModelFactory(repositoryManagerProvider);
  }
}
