/*
 * Static field writers called by FeedbackPresenterFactory right after construction. Each sets one
 * package-visible field of FeedbackPresenter. The presenter sees all four values only once the
 * factory's get() has made every call.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.lorrevik.jbook.app.data.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector {
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectUser(FeedbackPresenter instance, User user) {
    instance.user = user;
  }
}
