/*
 * Exposes the LocationContract.View2 stored in TabIndexModule. Each get() returns the same
 * reference the module received at construction.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabIndexModule_ProvideViewFactory implements Factory<LocationContract.View2> {
  private final TabIndexModule module;

  public TabIndexModule_ProvideViewFactory(TabIndexModule module) {
    this.module = module;
  }

  @Override
  public LocationContract.View2 get() {
    return provideView();
  }

  public LocationContract.View2 provideView() {
    // The module constructor accepts null, so a missing view surfaces only here, as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabIndexModule_ProvideViewFactory create(TabIndexModule module) {
    return new TabIndexModule_ProvideViewFactory(module);
  }
}
