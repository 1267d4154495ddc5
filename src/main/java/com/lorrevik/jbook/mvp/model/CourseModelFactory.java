/*
 * Creates CourseModel objects for Dagger by resolving a stored repository-manager provider inside
 * get and passing the manager to the model's constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseModelFactory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseModel get() {  
    return new CourseModel(repositoryManagerProvider.get());
  }

  /**
   * Same as calling the constructor with the same provider.
   */
  public static CourseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new CourseModelFactory(repositoryManagerProvider);
  }
}
