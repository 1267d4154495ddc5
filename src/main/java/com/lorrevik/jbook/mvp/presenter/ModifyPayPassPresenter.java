/*
 * Presenter for the pay-password change screen. It holds an error handler, the application, an
 * image loader and the app manager, defines no actions of its own, and only releases those
 * references when destroyed.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.mvp.contract.ShareContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改支付密码
 */
public class ModifyPayPassPresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;

    public ModifyPayPassPresenter(ShareContract.Model model, ShareContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
