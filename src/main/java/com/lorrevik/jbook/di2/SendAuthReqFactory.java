/*
 * Supplies a WeChat SendAuth.Req from LoginModule2, which builds a new request on each call with
 * its scope and state preset; a null request would raise NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendAuthReqFactory implements Factory<SendAuth.Req> {
  private final LoginModule2 module;

  public SendAuthReqFactory(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public SendAuth.Req get() {
    return Preconditions.checkNotNull(
        module.provideSendAuthReq(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendAuthReqFactory create(LoginModule2 module) {
    return new SendAuthReqFactory(module);
  }
}
