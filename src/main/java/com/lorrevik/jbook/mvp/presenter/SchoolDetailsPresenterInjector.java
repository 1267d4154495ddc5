/*
 * Holds static setters, one per field, that write injected values into SchoolDetailsPresenter.
 * SchoolDetailsPresenterFactory.get() calls all five after the constructor. Writing the fields
 * from here requires them to be at least package-visible in this same package. Arguments are not
 * validated.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolDetailsPresenterInjector {
  public static void setErrorHandler(SchoolDetailsPresenter schoolDetailsPresenter,
      RxErrorHandler errorHandler) {
    schoolDetailsPresenter.errorHandler = errorHandler;
  }

  public static void setApplication(SchoolDetailsPresenter schoolDetailsPresenter,
      Application application) {
    schoolDetailsPresenter.application = application;
  }

  public static void setImageLoader(SchoolDetailsPresenter schoolDetailsPresenter,
      ImageLoader imageLoader) {
    schoolDetailsPresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(SchoolDetailsPresenter schoolDetailsPresenter,
      AppManager appManager) {
    schoolDetailsPresenter.appManager = appManager;
  }

  /**
   * The user is stored by reference, so the presenter sees later changes made to that same User
   * object.
   */
  public static void setUser(SchoolDetailsPresenter schoolDetailsPresenter, User currentUser) {
    schoolDetailsPresenter.currentUser = currentUser;
  }
}
