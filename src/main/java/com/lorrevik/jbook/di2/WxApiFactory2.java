/*
 * Supplies an IWXAPI from LoginModule2.provideWxApi(), which creates it against the view's
 * activity; each get() calls the module anew, and a null result throws NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxApiFactory2 implements Factory<IWXAPI> {
  private final LoginModule2 module;

  public WxApiFactory2(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return Preconditions.checkNotNull(
        module.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WxApiFactory2 create(LoginModule2 module) {
    return new WxApiFactory2(module);
  }
}
