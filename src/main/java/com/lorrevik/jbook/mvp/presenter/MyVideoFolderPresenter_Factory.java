/*
 * Assembles MyVideoFolderPresenter instances for Dagger from seven providers. The
 * BookDetailContract model and view go to the constructor. The error handler, AppManager,
 * Application, current User and VideoFolderAdapter are then written into fields through
 * MyVideoFolderPresenter_MembersInjector. get() delegates to newMyVideoFolderPresenter() and
 * caches nothing, so every call builds a new presenter and calls each provider again.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.BookDetailContract;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyVideoFolderPresenter_Factory implements Factory<MyVideoFolderPresenter> {
  private final Provider<BookDetailContract.Model> modelProvider;

  private final Provider<BookDetailContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the User stored in the presenter's currentUser field.
   */
  private final Provider<User> currentUserProvider;

  /**
   * Supplies the adapter stored in the presenter's folderAdapter field.
   */
  private final Provider<VideoFolderAdapter> folderAdapterProvider;

  public MyVideoFolderPresenter_Factory(Provider<BookDetailContract.Model> modelProvider, Provider<BookDetailContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider, Provider<User> currentUserProvider,Provider<VideoFolderAdapter> folderAdapterProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.currentUserProvider = currentUserProvider;
    this.folderAdapterProvider = folderAdapterProvider;
  }

  @Override
  public MyVideoFolderPresenter get() {
    return newMyVideoFolderPresenter();
  }

  /**
   * currentUserProvider and folderAdapterProvider are asked anew for each presenter. Whether two
   * presenters end up with the same User or the same VideoFolderAdapter object depends on how
   * those providers are scoped, not on this factory. Because the adapter arrives after the
   * constructor, the constructor cannot touch it.
   */
  public MyVideoFolderPresenter newMyVideoFolderPresenter() {
    MyVideoFolderPresenter instance = new MyVideoFolderPresenter(modelProvider.get(), view2Provider.get());
    MyVideoFolderPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MyVideoFolderPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    MyVideoFolderPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    MyVideoFolderPresenter_MembersInjector.injectUser(instance, currentUserProvider.get());
    MyVideoFolderPresenter_MembersInjector.injectAdapter(instance, folderAdapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut that is equivalent to the constructor; it stores the seven providers without
   * calling any.
   */
  public static MyVideoFolderPresenter_Factory create(Provider<BookDetailContract.Model> modelProvider, Provider<BookDetailContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,Provider<Application> mApplicationProvider, Provider<User> currentUserProvider,Provider<VideoFolderAdapter> folderAdapterProvider) {
    return new MyVideoFolderPresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mAppManagerProvider,mApplicationProvider, currentUserProvider,folderAdapterProvider);
  }
}
