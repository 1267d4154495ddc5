/*
 * Builds a DelegateAdapter on each get(). A VirtualLayoutManager is first drawn from
 * layoutManagerProvider, then TabIndexModule.provideDelegateAdapter wraps it. If that provider
 * creates a new manager per call, the adapter's manager differs from any manager obtained
 * separately.
 */
package com.lorrevik.jbook.di2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TabIndexModule_ProvideDelegateAdapterFactory
    implements Factory<DelegateAdapter> {
  private final TabIndexModule module;

  /**
   * Should yield the same manager instance that is set on the RecyclerView, since the
   * DelegateAdapter receives exactly what this provider returns.
   */
  private final Provider<VirtualLayoutManager> layoutManagerProvider;

  public TabIndexModule_ProvideDelegateAdapterFactory(
      TabIndexModule module, Provider<VirtualLayoutManager> layoutManagerProvider) {
    this.module = module;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public DelegateAdapter get() {
    return provideDelegateAdapter();
  }

  public DelegateAdapter provideDelegateAdapter() {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDelegateAdapter(layoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideDelegateAdapterFactory create(
      TabIndexModule module, Provider<VirtualLayoutManager> layoutManagerProvider) {
    return new TabIndexModule_ProvideDelegateAdapterFactory(module, layoutManagerProvider);
  }
}
