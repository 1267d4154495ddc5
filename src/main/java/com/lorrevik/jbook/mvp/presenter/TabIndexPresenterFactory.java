/*
 * Builds a TabIndexPresenter from eleven providers. get() constructs the presenter with the
 * LocationContract model and view. It then passes nine further values to
 * TabIndexPresenterInjector: the error handler, application, image loader, app manager, a vlayout
 * DelegateAdapter, a VirtualLayoutManager, a RecyclerView.RecycledViewPool, a list of
 * DelegateAdapter.Adapter, and a User. The delegate adapter, layout manager, view pool and adapter
 * list come from independent provider calls. Any link between them, such as the pool or
 * sub-adapters being shared with the delegate adapter, is therefore decided by the bindings or by
 * the presenter, not here. create() is the static entry point for wiring.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.LocationContract;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabIndexPresenterFactory implements Factory<TabIndexPresenter> {
  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies the vlayout DelegateAdapter that the injector stores as the presenter's
   * delegateAdapter field.
   */
  private final Provider<com.alibaba.android.vlayout.DelegateAdapter> delegateAdapterProvider;

  /**
   * Typed as the concrete VirtualLayoutManager rather than RecyclerView.LayoutManager, so the
   * binding must supply that exact type or a subtype.
   */
  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  /**
   * Supplies the RecycledViewPool stored in the presenter's viewPool field. Sharing a pool between
   * views only happens if the binding returns the same pool to each of them.
   */
  private final Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider;

  /**
   * Elements are the vlayout DelegateAdapter.Adapter sub-adapter type. The list reaches the
   * presenter's adapters field by reference, without filling or copying here.
   */
  private final Provider<List<com.alibaba.android.vlayout.DelegateAdapter.Adapter>> delegateAdaptersProvider;

  /**
   * The User value is taken once per get() call. The presenter keeps whichever User object the
   * binding returns at that moment.
   */
  private final Provider<User> userProvider;

  /**
   * Only stores the eleven providers; none is called until get().
   */
  public TabIndexPresenterFactory(
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<com.alibaba.android.vlayout.DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<List<com.alibaba.android.vlayout.DelegateAdapter.Adapter>> delegateAdaptersProvider,
      Provider<User> userProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
    this.recycledViewPoolProvider = recycledViewPoolProvider;
    this.delegateAdaptersProvider = delegateAdaptersProvider;
    this.userProvider = userProvider;
  }

  @Override
  public TabIndexPresenter get() {
    // The constructor sees only the model and view. At that point this factory has not yet set the
    // adapter, layout, pool, list or User fields.
    TabIndexPresenter presenter =
        new TabIndexPresenter(modelProvider.get(), viewProvider.get());
    TabIndexPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    TabIndexPresenterInjector.injectApplication(presenter, applicationProvider.get());
    TabIndexPresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    TabIndexPresenterInjector.injectAppManager(presenter, appManagerProvider.get());
    TabIndexPresenterInjector.injectDelegateAdapter(presenter, delegateAdapterProvider.get());
    // Value from virtualLayoutManagerProvider goes to injectLayoutManager and ends up in the
    // presenter's layoutManager field.
    TabIndexPresenterInjector.injectLayoutManager(presenter, virtualLayoutManagerProvider.get());
    TabIndexPresenterInjector.injectRecycledViewPool(presenter, recycledViewPoolProvider.get());
    // The adapter list and the delegate adapter are fetched separately, so this factory does
    // nothing to place the listed adapters into the delegate adapter.
    TabIndexPresenterInjector.injectDelegateAdapters(presenter, delegateAdaptersProvider.get());
    TabIndexPresenterInjector.injectUser(presenter, userProvider.get());
    return presenter;
  }

  /**
   * Returns a new factory per call without caching.
   */
  public static TabIndexPresenterFactory create(
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<com.alibaba.android.vlayout.DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> virtualLayoutManagerProvider,
      Provider<RecyclerView.RecycledViewPool> recycledViewPoolProvider,
      Provider<List<com.alibaba.android.vlayout.DelegateAdapter.Adapter>> delegateAdaptersProvider,
      Provider<User> userProvider) {
    return new TabIndexPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, delegateAdapterProvider, virtualLayoutManagerProvider, recycledViewPoolProvider, delegateAdaptersProvider, userProvider);
  }
}
