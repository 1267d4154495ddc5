/*
 * Supplies the LoginContract.View2 held by FeedbackModule, read through getView() on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LoginContract;

public final class FeedbackViewFactory implements dagger.internal.Factory {
  private final FeedbackModule module;

  public FeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  public LoginContract.View2 provide() {
    // A module built with a null view fails here with NullPointerException, not later at first
    // use.
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
