/*
 * Gives SearchSchoolPresenter one static method per field that SearchSchoolPresenterFactory fills
 * after construction. Each method assigns its argument to the matching field without checks. A
 * null from a provider therefore lands unchanged, and calling a method twice keeps only the second
 * value. None of them reads another field, so their call order has no effect on the outcome.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchSchoolPresenterInjector {
  public static void injectErrorHandler(SearchSchoolPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchSchoolPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchSchoolPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchSchoolPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes schoolAdapter, not a field named after the searchListAdapter parameter.
   */
  public static void injectSearchListAdapter(SearchSchoolPresenter instance,
      SchoolAdapter searchListAdapter) {
    instance.schoolAdapter = searchListAdapter;
  }

  public static void injectLayoutManager(SearchSchoolPresenter instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Stores the given list reference, not a copy, so the presenter sees changes made through any
   * other holder of that list.
   */
  public static void injectSchools(SearchSchoolPresenter instance, List<School> schools) {
    instance.schools = schools;
  }
}
