/*
 * Gives TabIndexPresenter one static method per field that TabIndexPresenterFactory fills after
 * construction. Each method assigns its argument straight to the field without checks. A null from
 * a provider lands unchanged, and a later call replaces the earlier value. No method reads another
 * field, so the factory's call order is not a dependency.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.app.data.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabIndexPresenterInjector {
  public static void injectErrorHandler(TabIndexPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TabIndexPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TabIndexPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TabIndexPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDelegateAdapter(TabIndexPresenter instance,
      com.alibaba.android.vlayout.DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  /**
   * The parameter is a VirtualLayoutManager, so the presenter's layoutManager field must accept
   * that type.
   */
  public static void injectLayoutManager(TabIndexPresenter instance,
      VirtualLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Stores into viewPool, whose name differs from the RecycledViewPool provider in the factory.
   */
  public static void injectRecycledViewPool(TabIndexPresenter instance,
      RecyclerView.RecycledViewPool viewPool) {
    instance.viewPool = viewPool;
  }

  /**
   * Stores the list reference into adapters without copying, so later changes to that list through
   * other holders are visible to the presenter.
   */
  public static void injectDelegateAdapters(TabIndexPresenter instance,
      List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> adapters) {
    instance.adapters = adapters;
  }

  /**
   * Holds the given User object itself, so its state is whatever the supplier left it in.
   */
  public static void injectUser(TabIndexPresenter instance, User user) {
    instance.user = user;
  }
}
