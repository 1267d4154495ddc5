/*
 * Five static setters write the error handler, AppManager, Application, current User and folder
 * adapter straight into MyVideoFolderPresenter's fields, with no null checks.
 * MyVideoFolderPresenter_Factory calls them in sequence after construction.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVideoFolderPresenter_MembersInjector {
  public static void injectErrorHandler(MyVideoFolderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  public static void injectAppManager(MyVideoFolderPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectApplication(MyVideoFolderPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectUser(MyVideoFolderPresenter instance, User currentUser) {
    instance.currentUser = currentUser;
  }

  /**
   * The method name and the target differ: the VideoFolderAdapter is stored in the field
   * folderAdapter.
   */
  public static void injectAdapter(MyVideoFolderPresenter instance, VideoFolderAdapter adapter) {
    instance.folderAdapter = adapter;
  }
}
