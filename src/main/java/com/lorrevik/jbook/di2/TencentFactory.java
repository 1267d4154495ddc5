/*
 * Supplies the Tencent instance that LoginModule creates from a fixed app id and the view's
 * activity on each get.
 */
package com.lorrevik.jbook.di2;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TencentFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideTencent();
  }

  public TencentFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * A null from the SDK call throws NullPointerException here.
   */
  public Tencent provideTencent() {
    return Preconditions.checkNotNull(module.provideTencent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TencentFactory create(LoginModule module) {
    return new TencentFactory(module);
  }
}
