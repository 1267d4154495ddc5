/*
 * One static setter for each injected FineCoursePresenter field, called by
 * FineCoursePresenterFactory.get() right after construction. Each is a plain assignment into a
 * package-visible field, with no null check. The presenter therefore holds exactly the objects the
 * providers returned.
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

public final class FineCoursePresenterMembersInjector {
  public static void injectErrorHandler(FineCoursePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FineCoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FineCoursePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FineCoursePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdapter(FineCoursePresenter instance, CourseAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Only the list reference is stored, so later changes made to the same list elsewhere are
   * visible to the presenter, and the other way round.
   */
  public static void injectCourses(FineCoursePresenter instance, List<Course> courses) {
    instance.courses = courses;
  }

  /**
   * Typed as the support-library LayoutManager, so the presenter receives whatever concrete
   * manager the provider built.
   */
  public static void injectLayoutManager(FineCoursePresenter instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUser(FineCoursePresenter instance, User user) {
    instance.user = user;
  }
}
