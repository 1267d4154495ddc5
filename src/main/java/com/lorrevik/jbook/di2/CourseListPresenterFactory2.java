/*
 * Dagger factory that takes a CourseListModel from modelProvider and passes it through
 * CourseListModule3.providePresenter, returning it as RegisterContract.Model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

public final class CourseListPresenterFactory2 implements dagger.internal.Factory {
  private final CourseListModule3 module;

  private final javax.inject.Provider<CourseListModel> modelProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public CourseListPresenterFactory2(CourseListModule3 module,
      javax.inject.Provider<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisterContract.Model providePresenter() {
    // modelProvider.get() runs on every call, so a fresh model arrives each time unless that
    // provider itself reuses one; a null from the module throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListPresenterFactory2 create(CourseListModule3 module,
      javax.inject.Provider<CourseListModel> modelProvider) {
    return new CourseListPresenterFactory2(module, modelProvider);
  }
}
