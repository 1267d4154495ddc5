/*
 * Supplies the index tab's list machinery from one LocationContract.View2: a VirtualLayoutManager
 * on the view's activity, a DelegateAdapter bound to a given layout manager, an empty LinkedList
 * for sub-adapters, a view pool, a loading dialog, the current user from AppHelper, and
 * TabIndexModel exposed as the contract's Model. Each layout manager, dialog and pool is built
 * anew per call.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.LocationContract;
import com.lorrevik.jbook.mvp.model.TabIndexModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.LinkedList;
import java.util.List;

public class TabIndexModule {
    private LocationContract.View2 view;

    public TabIndexModule(LocationContract.View2 view) {
        this.view = view;
    }

    LocationContract.View2 getView() {
        return view;
    }

    VirtualLayoutManager provideLayoutManager() {
        return new VirtualLayoutManager(view.provideActivity());
    }

    /**
     * Pass the layout manager that is actually attached to the RecyclerView. The second argument,
     * true, tells vlayout that view types are consistent across the sub-adapters.
     */
    DelegateAdapter provideDelegateAdapter(VirtualLayoutManager layoutManager) {
        return new DelegateAdapter(layoutManager, true);
    }

    List<DelegateAdapter.Adapter> provideAdapterList() {
        return new LinkedList<>();
    }

    RecyclerView.RecycledViewPool provideRecycledViewPool() {
        // Only view type 0 is raised to hold 20 recycled views. Every other type keeps the pool's
        // default limit, so sub-adapters using other types keep fewer spare views.
        RecyclerView.RecycledViewPool poolRu = new RecyclerView.RecycledViewPool();
        //第一个参数是viewType，第二个参数是最大的缓存个数
        poolRu.setMaxRecycledViews(0, 20);
        return poolRu;
    }

    QMUITipDialog provideDialog(){
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    /**
     * Returns whatever AppHelper.getUser() yields at the moment of the call. The factory rejects
     * null, so a user must be available before this is requested.
     */
    User provideUser(){
        return AppHelper.getUser();
    }

    /**
     * Returns its argument, typed as LocationContract.Model.
     */
    LocationContract.Model providePresenter(TabIndexModel model) {
        return model;
    }
}
