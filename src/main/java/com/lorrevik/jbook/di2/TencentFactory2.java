/*
 * Supplies a Tencent SDK client from LoginModule2.provideTencent(), which creates it against the
 * view's activity; each get() calls the module again, and null is rejected.
 */
package com.lorrevik.jbook.di2;

import com.tencent.tauth.Tencent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TencentFactory2 implements Factory<Tencent> {
  private final LoginModule2 module;

  public TencentFactory2(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public Tencent get() {
    return Preconditions.checkNotNull(
        module.provideTencent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TencentFactory2 create(LoginModule2 module) {
    return new TencentFactory2(module);
  }
}
