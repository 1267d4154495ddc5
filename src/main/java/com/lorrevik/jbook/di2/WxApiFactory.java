/*
 * Supplies the IWXAPI that LoginModule creates from the view's activity, a fixed app id and a true
 * flag on each get.
 */
package com.lorrevik.jbook.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxApiFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideWxApi();
  }

  public WxApiFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * A null result throws NullPointerException here instead of reaching the caller.
   */
  public IWXAPI provideWxApi() {
    return Preconditions.checkNotNull(module.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WxApiFactory create(LoginModule module) {
    return new WxApiFactory(module);
  }
}
