/*
 * Presenter for the main screen: it starts the video upload service once, when its lifecycle owner
 * is created, and drops its helper references on destroy.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.mvp.contract.SettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 主界面
 */
public class MainPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {
    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    Application application;

    public MainPresenter(SettingsContract.Model model, SettingsContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Bound through the lifecycle annotation, so it runs on the owner's ON_CREATE event instead of
     * being called directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        AppHelper.startUploadVideoService(mRootView.provideActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
