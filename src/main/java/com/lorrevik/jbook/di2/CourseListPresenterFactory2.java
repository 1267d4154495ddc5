package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;

/**
 * Factory for RegisterContract.Model that needs both the module and a CourseListModel provider.
 */
public final class CourseListPresenterFactory2 implements b.a.b_2 {
  private final CourseListModule3 module;

  private final javax.a.a_2<CourseListModel> modelProvider;

  @Override
  public Object b() {
    return providePresenter();
  }

  public CourseListPresenterFactory2(CourseListModule3 module,
      javax.a.a_2<CourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public RegisterContract.Model providePresenter() {
    // The model is fetched from modelProvider first, then handed to the module; one provider call
    // per presenter request.
    return b.a.d_2.a(module.providePresenter(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseListPresenterFactory2 create(CourseListModule3 module,
      javax.a.a_2<CourseListModel> modelProvider) {
    return new CourseListPresenterFactory2(module, modelProvider);
  }
}
