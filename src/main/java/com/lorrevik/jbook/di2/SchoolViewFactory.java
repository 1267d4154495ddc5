/*
 * Publishes the PayContract.View2 held by SchoolListModule for injection. Each get() re-reads the
 * module's field via getView, and a null view is rejected with NullPointerException rather than
 * passed on.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolViewFactory implements Factory<PayContract.View2> {
  private final SchoolListModule module;

  public SchoolViewFactory(SchoolListModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View2 get() {
    return provideView();
  }

  public PayContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolViewFactory create(SchoolListModule module) {
    return new SchoolViewFactory(module);
  }
}
