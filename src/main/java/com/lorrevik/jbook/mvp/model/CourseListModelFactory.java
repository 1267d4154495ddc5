/*
 * Lets Dagger create CourseListModel. The factory keeps a repository-manager provider, and get
 * asks it for a manager and constructs the model around that manager.
 */
package com.lorrevik.jbook.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseListModelFactory implements Factory<CourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CourseListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CourseListModel get() {  
    // Nothing is kept between calls, so repeated calls give distinct models.
    return new CourseListModel(repositoryManagerProvider.get());
  }

  public static CourseListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new CourseListModelFactory(repositoryManagerProvider);
  }
}
