/*
 * A FeedbackContract model that declares no requests; it keeps Gson and Application fields and
 * nulls them when destroyed.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.FeedbackContract;

/**
 * 充值
 */
public class RechargeModel extends BaseModel implements FeedbackContract.Model {
    com.google.gson.Gson gson;

    Application application;

    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy(), so the destroyed model keeps no reference to
        // either.
        this.gson = null;
        this.application = null;
    }


}
