/*
 * Exposes the PlaceholderContract.View2 stored in TransactionRecordModule. Each get() returns the
 * reference the module was constructed with, and a null view triggers NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionRecordViewFactory
    implements Factory<PlaceholderContract.View2> {
  private final TransactionRecordModule module;

  public TransactionRecordViewFactory(TransactionRecordModule module) {
    this.module = module;
  }

  @Override
  public PlaceholderContract.View2 get() {
    // getView() is package-private, so this call compiles only from within the module's package.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionRecordViewFactory create(TransactionRecordModule module) {
    return new TransactionRecordViewFactory(module);
  }
}
