/*
 * Shows a paged list of schools near the device's stored location in a RecyclerView, and opens a
 * detail fragment when a row is tapped. setupRecyclerView attaches the layout manager and adapter
 * held in fields to the view. requestSchools fetches one page of 10 schools and merges it into the
 * shared schools list. The page field is the only state carried between requests: a refresh resets
 * it to 0, and each response with code 1 advances it by one. The adapter, list and error handler
 * fields are used without null checks, so they must be set before either method runs.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SchoolPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    List<School> schools;
    SchoolAdapter schoolAdapter;
    RecyclerView.LayoutManager layoutManager;
    User user;

    /**
     * Index of the next page to fetch; the offset sent is page * 10, so page 2 asks for rows 20 to
     * 29.
     */
    private int page = 0;

    public SchoolPresenter(PayContract.Model model, PayContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 初始化 recyclerView
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        recyclerView.setAdapter(schoolAdapter);
        // The tapped row is read back from the adapter's data, so the position indexes what the
        // adapter currently shows.
        schoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            School school = schoolAdapter.getData().get(position);
            mRootView.startPayFragment(SchoolDetailsFragment.newInstance(school));
        });
    }

    /**
     * 网络请求学校列表
     */
    public void requestSchools(boolean pullToRefresh, String searchName) {
        // A refresh restarts at offset 0; a load-more reuses the page left by the last successful
        // response.
        if (pullToRefresh) page = 0;
        LocationInfo locationInfo = AppHelper.getLocationInfo();
        // Coordinates, offset and page size are all sent as strings; with page 3 the call sends
        // offset "30" and count "10".
        mModel.findSchoolHallList(String.valueOf(locationInfo.getLongitude()),
                String.valueOf(locationInfo.getLatitude()),
                String.valueOf(page * 10),
                String.valueOf(10),
                searchName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after success and after error alike, so the matching refresh or
                    // load-more indicator stops either way.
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
                            // The payload is untyped, so it is written back to JSON and parsed
                            // again to get a typed School list.
                            String schoolJson = JSON.toJSONString(data.getData());
                            List<School> newSchools = JSON.parseArray(schoolJson, School.class);
                            if (pullToRefresh) {
                                schools.clear();
                                schools.addAll(newSchools);
                                page++;
                            } else {
                                schools.addAll(newSchools);
                                page++;
                            }
                            schoolAdapter.notifyDataSetChanged();
                        } else if (pullToRefresh) {
                                // A refused refresh empties the list rather than keeping stale
                                // rows; a refused load-more leaves everything, page included, as
                                // it was.
                                schools.clear();
                                schoolAdapter.notifyDataSetChanged();
                        }
                        // After every response that carries a code, tells the view whether the
                        // adapter has any rows left to show.
                        mRootView.showPayResult(schoolAdapter.getData().isEmpty());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references the presenter holds so they are not kept after the view is
        // destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
