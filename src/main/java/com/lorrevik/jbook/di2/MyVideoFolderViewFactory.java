/*
 * Exposes the BookDetailContract.View2 stored in MyVideoFolderModule, forwarding each get to
 * provideView.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.BookDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVideoFolderViewFactory implements Factory {
  private final MyVideoFolderModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public MyVideoFolderViewFactory(MyVideoFolderModule module) {
    this.module = module;
  }

  /**
   * Returns the same view passed to the module constructor every time. Throws NullPointerException
   * if that view was null.
   */
  public BookDetailContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoFolderViewFactory create(MyVideoFolderModule module) {
    return new MyVideoFolderViewFactory(module);
  }
}
