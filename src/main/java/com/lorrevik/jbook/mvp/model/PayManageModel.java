/*
 * A MessageContract model with no request methods; it only carries Gson and Application fields and
 * clears them when destroyed.
 */
package com.lorrevik.jbook.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lorrevik.jbook.mvp.contract.MessageContract;

public class PayManageModel extends BaseModel implements MessageContract.Model {


    com.google.gson.Gson gson;

    Application application;

    public PayManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run.
        this.gson = null;
        this.application = null;
    }


}
