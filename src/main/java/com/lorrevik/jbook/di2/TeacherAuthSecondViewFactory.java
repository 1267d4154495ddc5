/*
 * Exposes the CaptchaContract.View2 that TeacherAuthSecondModule received in its constructor. Each
 * get() returns that same reference, and a module built with a null view makes get() throw
 * NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CaptchaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherAuthSecondViewFactory
    implements Factory<CaptchaContract.View2> {
  private final TeacherAuthSecondModule module;

  public TeacherAuthSecondViewFactory(TeacherAuthSecondModule module) {
    this.module = module;
  }

  @Override
  public CaptchaContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthSecondViewFactory create(TeacherAuthSecondModule module) {
    return new TeacherAuthSecondViewFactory(module);
  }
}
