/*
 * Makes the ModifyInfoContract.View2 stored in SchoolTeacherListModule available for injection.
 * Each get() reads the module's view field through getView. If the module was built with null, the
 * call throws NullPointerException with the message shown.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolTeacherViewFactory implements Factory<ModifyInfoContract.View2> {
  private final SchoolTeacherListModule module;

  public SchoolTeacherViewFactory(SchoolTeacherListModule module) {
    this.module = module;
  }

  @Override
  public ModifyInfoContract.View2 get() {
    return provideView();
  }

  public ModifyInfoContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherViewFactory create(SchoolTeacherListModule module) {
    return new SchoolTeacherViewFactory(module);
  }
}
