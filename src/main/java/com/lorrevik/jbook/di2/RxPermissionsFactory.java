/*
 * Supplies an RxPermissions from LoginModule, which builds a new one on the view's activity at
 * each get.
 */
package com.lorrevik.jbook.di2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideRxPermissions();
  }

  public RxPermissionsFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * A null result from the module throws NullPointerException with the fixed message.
   */
  public RxPermissions provideRxPermissions() {
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(LoginModule module) {
    return new RxPermissionsFactory(module);
  }
}
