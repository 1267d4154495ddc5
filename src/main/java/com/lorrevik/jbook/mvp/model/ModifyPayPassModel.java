/*
 * A ShareContract model with no request methods of its own; it holds Gson and Application fields
 * and releases them on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.ShareContract;

public class ModifyPayPassModel extends BaseModel implements ShareContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public ModifyPayPassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so the destroyed model holds neither object.
        this.gson = null;
        this.application = null;
    }

}
