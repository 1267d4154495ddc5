/*
 * Resolves the login screen's WechatLoginContract.Model by taking a LoginModel from the injected
 * provider and passing it through LoginModule.bindLoginModel, which returns it unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory {
  private final LoginModule module;

  /**
   * Source of the concrete model. It is asked once per get, so its own scoping decides whether
   * instances repeat.
   */
  private final Provider<LoginModel> modelProvider;

  @Override
  public Object get() {
    return provideLoginModel();
  }

  public LoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called before the module, so any failure creating the LoginModel surfaces
   * here. Null throws NullPointerException.
   */
  public WechatLoginContract.Model provideLoginModel() {
    return Preconditions.checkNotNull(module.bindLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelFactory(module, modelProvider);
  }
}
