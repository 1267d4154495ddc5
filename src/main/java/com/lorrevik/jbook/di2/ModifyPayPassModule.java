/*
 * Keeps the ShareContract.View2 for its lifetime and exposes it. Also binds a ModifyPayPassModel
 * as ShareContract.Model, returning it unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.ShareContract;
import com.lorrevik.jbook.mvp.model.ModifyPayPassModel;

public class ModifyPayPassModule {
  private ShareContract.View2 view;

  public ModifyPayPassModule(ShareContract.View2 view) {
    this.view = view;
  }

  ShareContract.View2 getView() {
    return view;
  }

  ShareContract.Model bindModel(ModifyPayPassModel model) {
    return model;
  }
}
