/*
 * Exposes the BindPhoneContract.View2 passed into SchoolStyleListModule's constructor, so other
 * bindings can receive it. The module's stored view is read on each get(), and a null view is
 * turned into a NullPointerException rather than handed out.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolStyleViewFactory implements Factory<BindPhoneContract.View2> {
  private final SchoolStyleListModule module;

  public SchoolStyleViewFactory(SchoolStyleListModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneContract.View2 get() {
    return provideView();
  }

  public BindPhoneContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolStyleViewFactory create(SchoolStyleListModule module) {
    return new SchoolStyleViewFactory(module);
  }
}
