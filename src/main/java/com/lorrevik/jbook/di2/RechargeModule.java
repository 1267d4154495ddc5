package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.RechargeContract;
import com.lorrevik.jbook.mvp.model.RechargeModel;

/**
 * Holds the recharge view and binds RechargeModel as its Model.
 */
public class RechargeModule {
    private RechargeContract.View view;

    public RechargeModule(RechargeContract.View view) {
        this.view = view;
    }

    RechargeContract.View getView() {
        return this.view;
    }

    /**
     * Pass-through binding; no copy is made.
     */
    RechargeContract.Model bindModel(RechargeModel rechargeModel) {
        return rechargeModel;
    }
}
