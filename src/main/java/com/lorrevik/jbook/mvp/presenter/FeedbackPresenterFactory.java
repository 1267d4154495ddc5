/*
 * Creates a FeedbackPresenter on each get() call. The LoginContract model and View2 feed the
 * constructor. The error handler, app manager, application and User are then set through
 * FeedbackPresenterMembersInjector. The providers are only held here, and each is queried once per
 * get().
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Read once per get(), so each presenter keeps the User this provider returned at that moment
   * rather than asking for it again.
   */
  private final Provider<User> userProvider;

  public FeedbackPresenterFactory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userProvider = userProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The model and view must exist before field injection, since the four injector calls below
    // write into this instance.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), rootViewProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectUser(instance, userProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory; it calls none of them.
   */
  public static FeedbackPresenterFactory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<User> userProvider) {
    return new FeedbackPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, userProvider);
  }
}
