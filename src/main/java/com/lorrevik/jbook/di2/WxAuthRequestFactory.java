/*
 * Supplies the WeChat auth request from LoginModule, a new SendAuth.Req with fixed scope and state
 * on every get.
 */
package com.lorrevik.jbook.di2;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxAuthRequestFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideWxAuthRequest();
  }

  public WxAuthRequestFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new request, so one caller editing its copy does not affect the next. Null
   * throws NullPointerException.
   */
  public SendAuth.Req provideWxAuthRequest() {
    return Preconditions.checkNotNull(module.provideWxAuthRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WxAuthRequestFactory create(LoginModule module) {
    return new WxAuthRequestFactory(module);
  }
}
