/*
 * A PlaceholderContract model with no request methods; it holds Gson and Application fields and
 * nulls both on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.PlaceholderContract;

public class TransactionRecordModel extends BaseModel implements PlaceholderContract.Model {

    com.google.gson.Gson gson;

    Application application;

    public TransactionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the destroyed model keeps neither.
        this.gson = null;
        this.application = null;
    }


}
