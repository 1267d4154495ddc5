/*
 * Produces the RegisterContract.Model binding. Each get() first resolves a CourseListModel from
 * the injected provider, then passes it to CourseListModule2.provideModel and rejects a null
 * return with NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseListPresenterFactory implements Factory<RegisterContract.Model> {
  private final CourseListModule2 module;

  /**
   * Resolved anew on each get(); the factory keeps no instance of its own, so any sharing of
   * models depends on this provider.
   */
  private final Provider<CourseListModel> providerProvider;

  public CourseListPresenterFactory(
      CourseListModule2 module, Provider<CourseListModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public RegisterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListPresenterFactory create(
      CourseListModule2 module, Provider<CourseListModel> provider) {
    return new CourseListPresenterFactory(module, provider);
  }
}
