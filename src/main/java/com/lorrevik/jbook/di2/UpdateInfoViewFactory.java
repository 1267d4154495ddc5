/*
 * Exposes the ProfileContract.View2 that LoginModule2 was built with as an injectable binding.
 * Each get() returns that same view, and a null view raises NullPointerException with the message
 * shown.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateInfoViewFactory implements Factory<ProfileContract.View2> {
  private final LoginModule2 module;

  public UpdateInfoViewFactory(LoginModule2 module) {
    this.module = module;
  }

  @Override
  public ProfileContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateInfoViewFactory create(LoginModule2 module) {
    return new UpdateInfoViewFactory(module);
  }
}
