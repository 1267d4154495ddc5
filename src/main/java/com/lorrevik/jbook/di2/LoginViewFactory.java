/*
 * Exposes the WechatLoginContract.View2 stored in LoginModule, with get forwarding to
 * provideLoginView.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.WechatLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideLoginView();
  }

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Returns the same view instance the module was built with on every call. Throws
   * NullPointerException if that view was null.
   */
  public WechatLoginContract.View2 provideLoginView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
