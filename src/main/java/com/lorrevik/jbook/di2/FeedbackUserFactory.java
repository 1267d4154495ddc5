package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

/**
 * Supplies the current user for feedback and fails when none is stored.
 */
public final class FeedbackUserFactory implements b.a.b_2 {
  private final FeedbackModule module;

  public FeedbackUserFactory(FeedbackModule module) {
    this.module = module;
  }

  public User provide() {
    // Throws instead of returning null, so request this only after login.
    return b.a.d_2.a(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackUserFactory create(FeedbackModule module) {
    return new FeedbackUserFactory(module);
  }

  @Override
  public Object b() {
    return provide();
  }
}
