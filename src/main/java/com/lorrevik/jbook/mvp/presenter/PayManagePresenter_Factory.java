/*
 * Builds PayManagePresenter instances, passing the MessageContract model and view into the
 * constructor. It then sets the error handler, Application, ImageLoader and AppManager through
 * PayManagePresenter_MembersInjector. get() delegates to newPayManagePresenter() and keeps no
 * cached instance, so two get() calls give two distinct presenters and call each of the six
 * providers twice.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayManagePresenter_Factory implements Factory<PayManagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes its arguments in the order model, view, error handler, Application, ImageLoader,
   * AppManager, the same as ModifyPayPassPresenter_Factory. The providers are stored here and
   * called only later.
   */
  public PayManagePresenter_Factory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayManagePresenter get() {
    return newPayManagePresenter();
  }

  /**
   * The four injected fields are assigned after the constructor returns, so the PayManagePresenter
   * constructor cannot use them yet.
   */
  public PayManagePresenter newPayManagePresenter() {
    PayManagePresenter instance = new PayManagePresenter(modelProvider.get(), view2Provider.get());
    PayManagePresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    PayManagePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    PayManagePresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    PayManagePresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static PayManagePresenter_Factory create(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PayManagePresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mApplicationProvider,mImageLoaderProvider, mAppManagerProvider);
  }
}
