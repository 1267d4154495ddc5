/*
 * Exposes the view held by TeacherAuthFirstModule as an injectable TeacherAuthContract.View2. It
 * re-reads the module on each get() and raises NullPointerException with the shown message when
 * the module returns null.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherAuthFirstViewFactory implements Factory<TeacherAuthContract.View2> {
  private final TeacherAuthFirstModule module;

  public TeacherAuthFirstViewFactory(TeacherAuthFirstModule module) {
    this.module = module;
  }

  @Override
  public TeacherAuthContract.View2 get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherAuthFirstViewFactory create(TeacherAuthFirstModule module) {
    return new TeacherAuthFirstViewFactory(module);
  }
}
