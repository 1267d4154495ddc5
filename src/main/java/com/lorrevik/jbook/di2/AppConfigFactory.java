/*
 * Hands out the LocationHelper from LoginModule through the Dagger Factory interface. Every get
 * call runs provideAppConfig again.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.oss.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigFactory implements Factory {
  private final LoginModule module;

  @Override
  public Object get() {
    return provideAppConfig();
  }

  public AppConfigFactory(LoginModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, this throws NullPointerException with the fixed message, so get
   * never yields null.
   */
  public LocationHelper provideAppConfig() {
    return Preconditions.checkNotNull(module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppConfigFactory create(LoginModule module) {
    return new AppConfigFactory(module);
  }
}
