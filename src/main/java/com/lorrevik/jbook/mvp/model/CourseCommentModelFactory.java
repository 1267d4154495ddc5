/*
 * Gives Dagger a way to build CourseCommentModel. create stores the repository-manager provider,
 * and get resolves that provider at call time and passes the result to the constructor.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseCommentModelFactory implements Factory<CourseCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseCommentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseCommentModel get() {  
    // The provider is read here on each call, not when the factory is constructed.
    return new CourseCommentModel(repositoryManagerProvider.get());
  }

  public static CourseCommentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new CourseCommentModelFactory(repositoryManagerProvider);
  }
}
