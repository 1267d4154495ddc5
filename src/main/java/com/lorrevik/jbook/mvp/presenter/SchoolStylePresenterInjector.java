/*
 * Static setters that each write one dependency straight into a SchoolStylePresenter field.
 * SchoolStylePresenterFactory.get() calls all eight right after building the presenter. Values are
 * not checked, so nulls pass through. The fields must stay visible to this package for the
 * assignments to compile.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolStylePresenterInjector {
  public static void setErrorHandler(SchoolStylePresenter schoolStylePresenter,
      RxErrorHandler errorHandler) {
    schoolStylePresenter.errorHandler = errorHandler;
  }

  public static void setApplication(SchoolStylePresenter schoolStylePresenter,
      Application application) {
    schoolStylePresenter.application = application;
  }

  public static void setImageLoader(SchoolStylePresenter schoolStylePresenter,
      ImageLoader imageLoader) {
    schoolStylePresenter.imageLoader = imageLoader;
  }

  public static void setAppManager(SchoolStylePresenter schoolStylePresenter, AppManager appManager) {
    schoolStylePresenter.appManager = appManager;
  }

  public static void setAdapter(SchoolStylePresenter schoolStylePresenter,
      SchoolStyleAdapter schoolStyleAdapter) {
    schoolStylePresenter.schoolStyleAdapter = schoolStyleAdapter;
  }

  /**
   * Keeps the reference passed in, so the presenter and any other holder share one list.
   */
  public static void setStyles(SchoolStylePresenter schoolStylePresenter,
      List<SchoolStyle> schoolStyles) {
    schoolStylePresenter.schoolStyles = schoolStyles;
  }

  /**
   * The field receives a GridLayoutManager, matching the concrete type the factory demands from
   * its provider.
   */
  public static void setLayoutManager(SchoolStylePresenter schoolStylePresenter,
      GridLayoutManager layoutManager) {
    schoolStylePresenter.layoutManager = layoutManager;
  }

  public static void setUser(SchoolStylePresenter schoolStylePresenter, User user) {
    schoolStylePresenter.user = user;
  }
}
