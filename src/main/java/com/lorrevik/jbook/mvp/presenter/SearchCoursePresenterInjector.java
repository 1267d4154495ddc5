/*
 * Gives SearchCoursePresenter one static method per field that SearchCoursePresenterFactory fills
 * after construction. Each method assigns its argument straight to the named field. Nothing is
 * validated, so a null from a provider lands in the field unchanged, and a repeated call
 * overwrites the earlier value. None of the methods reads another field, so the order the factory
 * calls them in carries no dependency.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenterInjector {
  public static void injectErrorHandler(SearchCoursePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchCoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchCoursePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchCoursePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores into courseAdapter, whose name differs from the courseListAdapter parameter.
   */
  public static void injectCourseListAdapter(SearchCoursePresenter instance,
      CourseAdapter courseListAdapter) {
    instance.courseAdapter = courseListAdapter;
  }

  public static void injectLayoutManager(SearchCoursePresenter instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Keeps the list reference itself rather than a copy, so changes made through any other holder
   * of the same list are visible to the presenter.
   */
  public static void injectCourses(SearchCoursePresenter instance, List<Course> courses) {
    instance.courses = courses;
  }
}
