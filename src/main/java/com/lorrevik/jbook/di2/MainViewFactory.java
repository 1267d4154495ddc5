/*
 * Exposes the SettingsContract.View2 held by MainModule through the untyped Factory get,
 * forwarding to provideMainView.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory {
  private final MainModule module;

  @Override
  public Object get() {
    return provideMainView();
  }

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  /**
   * Every call returns the instance passed to the MainModule constructor. A null view throws
   * NullPointerException here rather than later.
   */
  public SettingsContract.View2 provideMainView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }
}
