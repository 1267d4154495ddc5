/*
 * Exposes the LogoutContract.View2 that WelcomeModule was constructed with. Every get() returns
 * that same reference, and a null view becomes a NullPointerException carrying the message below.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewFactory implements Factory<LogoutContract.View2> {
  private final WelcomeModule module;

  public WelcomeViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public LogoutContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeViewFactory create(WelcomeModule module) {
    return new WelcomeViewFactory(module);
  }
}
