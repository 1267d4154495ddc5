/*
 * Builds CourseContentModel instances when Dagger asks for them. The factory holds only a provider
 * of the repository manager, which is resolved inside get rather than when the factory is made.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseContentModelFactory implements Factory<CourseContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseContentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseContentModel get() {  
    // Each call yields a separate model instance.
    return new CourseContentModel(repositoryManagerProvider.get());
  }

  public static CourseContentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new CourseContentModelFactory(repositoryManagerProvider);
  }
}
