/*
 * A HistoryContract model with no request methods of its own; it holds Gson and Application fields
 * and releases them on destroy.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.HistoryContract;

public class PrivacyMangeModel extends BaseModel implements HistoryContract.Model {


    com.google.gson.Gson gson;

    Application application;

    public PrivacyMangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base class has torn down.
        this.gson = null;
        this.application = null;
    }


}
