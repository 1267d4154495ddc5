package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

/**
 * Builds the fine course adapter over the provided list and rejects null.
 */
public final class FineCourseAdapterFactory implements b.a.b_2 {
  private final FineCourseModule module;

  private final javax.a.a_2<List<Course>> dataProvider;

  public FineCourseAdapterFactory(FineCourseModule module, javax.a.a_2<List<Course>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public CourseAdapter provide() {
    // The list comes from the provider on each call; sharing one list needs a provider that reuses
    // it.
    return b.a.d_2.a(module.provideAdapter(dataProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FineCourseAdapterFactory create(FineCourseModule module, javax.a.a_2<List<Course>> dataProvider) {
    return new FineCourseAdapterFactory(module, dataProvider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
