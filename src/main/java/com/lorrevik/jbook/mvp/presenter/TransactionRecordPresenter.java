/*
 * Presenter for PlaceholderContract with no behaviour beyond its constructor and onDestroy.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.mvp.contract.PlaceholderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TransactionRecordPresenter extends BasePresenter<PlaceholderContract.Model, PlaceholderContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TransactionRecordPresenter(PlaceholderContract.Model model, PlaceholderContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the error handler, app manager, image loader and
     * application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
