/*
 * Static setters, each assigning one value directly to a SchoolPresenter field.
 * SchoolPresenterFactory.get() invokes all eight immediately after construction. No checks are
 * made, so a null or any instance passed in is stored as is. The target fields must remain
 * reachable from this package for these assignments to compile.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolPresenterInjector {
  public static void setErrorHandler(SchoolPresenter schoolPresenter, RxErrorHandler errorHandler) {
    schoolPresenter.errorHandler = errorHandler;
  }

  public static void setApplication(SchoolPresenter schoolPresenter, Application application) {
    schoolPresenter.application = application;
  }

  public static void setImageLoader(SchoolPresenter schoolPresenter, ImageLoader imageLoader) {
    schoolPresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(SchoolPresenter schoolPresenter, AppManager appManager) {
    schoolPresenter.appManager = appManager;
  }

  public static void setAdapter(SchoolPresenter schoolPresenter, SchoolAdapter schoolAdapter) {
    schoolPresenter.schoolAdapter = schoolAdapter;
  }

  /**
   * Assigns the caller's list reference, not a copy.
   */
  public static void setSchools(SchoolPresenter schoolPresenter, List<School> schools) {
    schoolPresenter.schools = schools;
  }

  public static void setLayoutManager(SchoolPresenter schoolPresenter,
      RecyclerView.LayoutManager layoutManager) {
    schoolPresenter.layoutManager = layoutManager;
  }

  /**
   * Unlike the course and details injectors, this one stores the user in a field named user rather
   * than currentUser.
   */
  public static void setUser(SchoolPresenter schoolPresenter, User user) {
    schoolPresenter.user = user;
  }
}
