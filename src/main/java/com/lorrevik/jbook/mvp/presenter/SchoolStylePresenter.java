/*
 * Loads a paged list of school style entries for a named school into a grid RecyclerView, 20
 * entries per page. setupRecyclerView attaches the grid layout manager and adapter held in fields.
 * requestSchoolStyles fetches a page and merges it into the shared schoolStyles list. Unlike the
 * other presenters, a refresh does not touch page before the request but computes offset 0
 * locally, and page is written only after a coded response. A refresh that fails with an error
 * therefore leaves the load-more position where it was.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SchoolStylePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    List<SchoolStyle> schoolStyles;
    SchoolStyleAdapter schoolStyleAdapter;
    GridLayoutManager layoutManager;
    User user;

    /**
     * Next page for load-more; after a successful refresh it is 1, so the next load-more sends
     * offset 20.
     */
    private int page = 0;

    public SchoolStylePresenter(BindPhoneContract.Model model, BindPhoneContract.View2 rootView) {
        super(model, rootView);
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(schoolStyleAdapter);
        schoolStyleAdapter.setOnItemClickListener((adapter, view, position) -> {});
    }

    public void requestSchoolStyles(boolean pullToRefresh, String schoolName) {
        // Example: page 2 with pullToRefresh false sends offset "40", while any refresh sends "0".
        int requestPage = pullToRefresh ? 0 : page;
        mModel.findSchoolStyle(schoolName, String.valueOf(requestPage * 20), String.valueOf(20))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Called after success or failure, so the pull-to-refresh or load-more spinner
                    // always stops.
                    if (pullToRefresh) mRootView.finishRefresh();
                    else mRootView.finishLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseRes<Object>) o);
                    }

                    public void handleResult(BaseRes<Object> data) {
                        if (data.getCode() == 1) {
                            // The untyped payload is serialized and parsed again to obtain a typed
                            // SchoolStyle list.
                            String schoolJson = JSON.toJSONString(data.getData());
                            List<SchoolStyle> newSchoolStyles = JSON.parseArray(schoolJson, SchoolStyle.class);
                            if (pullToRefresh) {
                                schoolStyles.clear();
                                schoolStyles.addAll(newSchoolStyles);
                                // Set to 1 rather than incremented, because this path never reset
                                // page before the request.
                                page = 1;
                            } else {
                                schoolStyles.addAll(newSchoolStyles);
                                page++;
                            }
                            schoolStyleAdapter.notifyDataSetChanged();
                        } else if (pullToRefresh) {
                            schoolStyles.clear();
                            // A refused refresh empties the grid and rewinds paging to the start;
                            // a refused load-more changes nothing.
                            page = 0;
                            schoolStyleAdapter.notifyDataSetChanged();
                        }
                        // After each coded response, reports whether the grid has no entries left.
                        mRootView.showBindResult(schoolStyleAdapter.getData().isEmpty());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the held references after the base cleanup so none outlives the presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
