/*
 * Produces the VideoListContract.Model binding. Each get() resolves a MyVideoListModel from the
 * injected provider and hands it to MyVideoListModule2.providePresenter, which returns it
 * unchanged; a null result is rejected with NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.model.MyVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyVideoListPresenterFactory implements Factory<VideoListContract.Model> {
  private final MyVideoListModule2 module;

  private final Provider<MyVideoListModel> providerProvider;

  public MyVideoListPresenterFactory(
      MyVideoListModule2 module, Provider<MyVideoListModel> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public VideoListContract.Model get() {
    // The provider is consulted on every call, so whether models are shared follows that
    // provider's scoping.
    return Preconditions.checkNotNull(
        module.providePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyVideoListPresenterFactory create(
      MyVideoListModule2 module, Provider<MyVideoListModel> provider) {
    return new MyVideoListPresenterFactory(module, provider);
  }
}
