/*
 * Supplies a Weibo SsoHandler that LoginModule creates fresh from the view's activity each time
 * get is called.
 */
package com.lorrevik.jbook.di2;

import com.sina.weibo.sdk.auth.sso.SsoHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsoHandlerFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideSsoHandler();
  }

  public SsoHandlerFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException rather than returning null if the module yields nothing.
   */
  public SsoHandler provideSsoHandler() {
    return Preconditions.checkNotNull(module.provideSsoHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SsoHandlerFactory create(LoginModule module) {
    return new SsoHandlerFactory(module);
  }
}
