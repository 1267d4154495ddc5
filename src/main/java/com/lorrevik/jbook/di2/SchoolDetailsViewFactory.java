/*
 * Returns the SchoolContract.View2 reported by SchoolDetailsModule.getView, so other bindings can
 * depend on the view. A null view triggers a NullPointerException on each get() rather than
 * reaching a caller.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolDetailsViewFactory implements Factory<SchoolContract.View2> {
  private final SchoolDetailsModule module;

  public SchoolDetailsViewFactory(SchoolDetailsModule module) {
    this.module = module;
  }

  @Override
  public SchoolContract.View2 get() {
    return provideView();
  }

  public SchoolContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolDetailsViewFactory create(SchoolDetailsModule module) {
    return new SchoolDetailsViewFactory(module);
  }
}
