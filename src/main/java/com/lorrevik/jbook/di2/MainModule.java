/*
 * Holds the settings view and exposes it. Also binds a MainModel as the SettingsContract.Model
 * interface, returning it unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.SettingsContract;
import com.lorrevik.jbook.mvp.model.MainModel;

public class MainModule {
  private SettingsContract.View2 view;

  public MainModule(SettingsContract.View2 view) {
    this.view = view;
  }

  public SettingsContract.View2 getView() {
    return view;
  }

  public SettingsContract.Model bindMainModel(MainModel model) {
    return model;
  }
}
