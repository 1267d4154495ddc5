/*
 * Static setters that assign each dependency directly to a SchoolCoursePresenter field.
 * SchoolCoursePresenterFactory.get() calls all eight of them right after construction. Because the
 * assignments bypass any method on the presenter, the target fields must stay non-private and in
 * this package. No argument is checked, so a null is stored as given.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolCoursePresenterInjector {
  public static void setErrorHandler(SchoolCoursePresenter schoolCoursePresenter,
      RxErrorHandler errorHandler) {
    schoolCoursePresenter.errorHandler = errorHandler;
  }

  public static void setApplication(SchoolCoursePresenter schoolCoursePresenter,
      Application application) {
    schoolCoursePresenter.application = application;
  }

  public static void setImageLoader(SchoolCoursePresenter schoolCoursePresenter,
      ImageLoader imageLoader) {
    schoolCoursePresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(SchoolCoursePresenter schoolCoursePresenter,
      AppManager appManager) {
    schoolCoursePresenter.appManager = appManager;
  }

  public static void setAdapter(SchoolCoursePresenter schoolCoursePresenter,
      CourseAdapter courseAdapter) {
    schoolCoursePresenter.courseAdapter = courseAdapter;
  }

  /**
   * Stores the list reference itself, so changes made to that list through another holder are seen
   * by the presenter too.
   */
  public static void setCourses(SchoolCoursePresenter schoolCoursePresenter, List<Course> courses) {
    schoolCoursePresenter.courses = courses;
  }

  public static void setLayoutManager(SchoolCoursePresenter schoolCoursePresenter,
      RecyclerView.LayoutManager layoutManager) {
    schoolCoursePresenter.layoutManager = layoutManager;
  }

  /**
   * The user goes into the presenter's currentUser field. A null user is stored without complaint.
   */
  public static void setUser(SchoolCoursePresenter schoolCoursePresenter, User currentUser) {
    schoolCoursePresenter.currentUser = currentUser;
  }
}
