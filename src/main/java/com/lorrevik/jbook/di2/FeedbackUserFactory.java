/*
 * Supplies the User by delegating to FeedbackModule.provideUser on each get().
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

public final class FeedbackUserFactory implements dagger.internal.Factory {
  private final FeedbackModule module;

  public FeedbackUserFactory(FeedbackModule module) {
    this.module = module;
  }

  public User provide() {
    // If AppHelper.getUser() returns null, this throws NullPointerException instead of injecting
    // null.
    return dagger.internal.Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackUserFactory create(FeedbackModule module) {
    return new FeedbackUserFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
