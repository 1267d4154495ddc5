/*
 * Holds framework references but no presenter logic, and releases them when destroyed.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.mvp.contract.ModelOnlyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SearchPresenter extends BasePresenter<ModelOnlyContract, Object> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls each reference after the base cleanup so that none of them outlives the presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
