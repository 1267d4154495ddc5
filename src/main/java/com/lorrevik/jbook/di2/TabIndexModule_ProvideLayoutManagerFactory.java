/*
 * Supplies a new VirtualLayoutManager on each get() through TabIndexModule.provideLayoutManager,
 * bound to the activity of the module's view.
 */
package com.lorrevik.jbook.di2;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideLayoutManagerFactory
    implements Factory<VirtualLayoutManager> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideLayoutManagerFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    return provideLayoutManager();
  }

  public VirtualLayoutManager provideLayoutManager() {
    // Each call creates a separate manager, so components needing the same one must share a single
    // result rather than calling again. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideLayoutManagerFactory create(
      TabIndexModule module) {
    return new TabIndexModule_ProvideLayoutManagerFactory(module);
  }
}
