/*
 * Builds ModifyPayPassPresenter instances from six providers, using the ShareContract model and
 * view as constructor arguments. get() delegates to newModifyPayPassPresenter(), which builds the
 * presenter and then pushes the error handler, Application, ImageLoader and AppManager into it
 * through ModifyPayPassPresenter_MembersInjector. No instance is cached: each get() yields a new
 * presenter and calls every provider once more. Whether presenters share a dependency depends on
 * how the providers are scoped, not on this class.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.mvp.contract.ShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPayPassPresenter_Factory implements Factory<ModifyPayPassPresenter> {
  private final Provider<ShareContract.Model> modelProvider;

  private final Provider<ShareContract.View2> view2Provider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Takes its arguments in the order model, view, error handler, Application, ImageLoader,
   * AppManager. MainPresenter_Factory takes AppManager before Application, so a caller must follow
   * this order; swapping two providers of different types will not compile.
   */
  public ModifyPayPassPresenter_Factory(Provider<ShareContract.Model> modelProvider, Provider<ShareContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.view2Provider = view2Provider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModifyPayPassPresenter get() {
    return newModifyPayPassPresenter();
  }

  /**
   * The four setters run only after the constructor, so the ModifyPayPassPresenter constructor
   * cannot use imageLoader or the other injected fields.
   */
  public ModifyPayPassPresenter newModifyPayPassPresenter() {
    ModifyPayPassPresenter instance = new ModifyPayPassPresenter(modelProvider.get(), view2Provider.get());
    ModifyPayPassPresenter_MembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyPayPassPresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
    ModifyPayPassPresenter_MembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    ModifyPayPassPresenter_MembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor in the same argument order and resolves
   * nothing itself.
   */
  public static ModifyPayPassPresenter_Factory create(Provider<ShareContract.Model> modelProvider, Provider<ShareContract.View2> view2Provider,Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ModifyPayPassPresenter_Factory(modelProvider, view2Provider,mErrorHandlerProvider, mApplicationProvider,mImageLoaderProvider, mAppManagerProvider);
  }
}
