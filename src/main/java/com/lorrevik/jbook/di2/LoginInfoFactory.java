/*
 * Supplies a LoginInfo from LoginModule through the untyped Factory get, which delegates to
 * provideLoginInfo on each call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.LoginInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginInfoFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideLoginInfo();
  }

  public LoginInfoFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * The module builds a new LoginInfo per call, so every get gives a distinct object. A null
   * result would throw NullPointerException.
   */
  public LoginInfo provideLoginInfo() {
    return Preconditions.checkNotNull(module.provideLoginInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginInfoFactory create(LoginModule module) {
    return new LoginInfoFactory(module);
  }
}
