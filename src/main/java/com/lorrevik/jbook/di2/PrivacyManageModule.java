package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.PrivacyMangeContract;
import com.lorrevik.jbook.mvp.model.PrivacyMangeModel;

/**
 * Holds the privacy management view and binds PrivacyMangeModel as its Model.
 */
public class PrivacyManageModule {
    private PrivacyMangeContract.View view;

    public PrivacyManageModule(PrivacyMangeContract.View view) {
        this.view = view;
    }

    PrivacyMangeContract.View getView() {
        return this.view;
    }

    /**
     * Pass-through binding; no copy is made.
     */
    PrivacyMangeContract.Model bindModel(PrivacyMangeModel privacyMangeModel) {
        return privacyMangeModel;
    }
}
