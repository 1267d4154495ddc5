/*
 * Static setters that assign each dependency directly to a SchoolTeacherPresenter field.
 * SchoolTeacherPresenterFactory.get() calls all eight right after construction. Nothing is
 * validated, so null values are stored as passed. The assignments compile only while those fields
 * remain visible in this package.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolTeacherPresenterInjector {
  public static void setErrorHandler(SchoolTeacherPresenter schoolTeacherPresenter,
      RxErrorHandler errorHandler) {
    schoolTeacherPresenter.errorHandler = errorHandler;
  }

  public static void setApplication(SchoolTeacherPresenter schoolTeacherPresenter,
      Application application) {
    schoolTeacherPresenter.application = application;
  }

  public static void setImageLoader(SchoolTeacherPresenter schoolTeacherPresenter,
      ImageLoader imageLoader) {
    schoolTeacherPresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(SchoolTeacherPresenter schoolTeacherPresenter,
      AppManager appManager) {
    schoolTeacherPresenter.appManager = appManager;
  }

  /**
   * Stores the adapter reference, so the presenter uses whatever adapter instance the factory's
   * provider returned.
   */
  public static void setAdapter(SchoolTeacherPresenter schoolTeacherPresenter,
      TeacherAdapter2 teacherAdapter) {
    schoolTeacherPresenter.teacherAdapter = teacherAdapter;
  }

  /**
   * Keeps the caller's list reference, so changes made to that list elsewhere are visible to the
   * presenter.
   */
  public static void setTeachers(SchoolTeacherPresenter schoolTeacherPresenter,
      List<Teacher> teachers) {
    schoolTeacherPresenter.teachers = teachers;
  }

  public static void setLayoutManager(SchoolTeacherPresenter schoolTeacherPresenter,
      RecyclerView.LayoutManager layoutManager) {
    schoolTeacherPresenter.layoutManager = layoutManager;
  }

  public static void setUser(SchoolTeacherPresenter schoolTeacherPresenter, User user) {
    schoolTeacherPresenter.user = user;
  }
}
