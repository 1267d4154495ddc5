/*
 * Gives SearchAllPresenter one static setter per field, and SearchAllPresenterFactory.get() calls
 * all six right after construction. Each setter assigns its argument directly with no null check,
 * so the fields must be reachable from this package.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAllPresenterInjector {
  public static void injectErrorHandler(SearchAllPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchAllPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchAllPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchAllPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The value lands in schoolAdapter even though the parameter is named searchListAdapter, so
   * renaming the field means changing this line too.
   */
  public static void injectSearchListAdapter(SearchAllPresenter instance,
      SchoolAdapter searchListAdapter) {
    instance.schoolAdapter = searchListAdapter;
  }

  public static void injectCourseListAdapter(SearchAllPresenter instance,
      CourseAdapter courseListAdapter) {
    instance.courseAdapter = courseListAdapter;
  }
}
