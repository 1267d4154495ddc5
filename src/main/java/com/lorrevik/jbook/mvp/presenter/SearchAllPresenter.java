/*
 * Runs a combined search that returns both courses and schools near the stored location, and shows
 * each kind in its own RecyclerView. setupRecyclerViews gives each view its own linear layout
 * manager, divider and adapter, and routes taps: a school opens SchoolListActivity, and a course
 * opens the "/course/content" route. searchAll sends a single request of type "ALL". On success it
 * replaces each adapter's data and asks the view to reveal the matching section, or to show its
 * empty state when nothing came back.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.ui.activity.SchoolListActivity;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchAllPresenter extends BasePresenter<SearchContract.Model, SearchContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    SchoolAdapter schoolAdapter;
    CourseAdapter courseAdapter;

    /**
     * Scales the offset as page * 3; nothing in this class changes it, so every search sends
     * offset "0" and count "3".
     */
    private int page = 0;

    public SearchAllPresenter(SearchContract.Model model, SearchContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 初始化 recyclerView
     */
    public void setupRecyclerViews(RecyclerView schoolRV, RecyclerView courseRV) {
        // A layout manager can be attached to only one RecyclerView, so each view gets a new
        // instance.
        ArmsUtils.configRecyclerView(schoolRV, new LinearLayoutManager(mRootView.provideActivity()));
        ArmsUtils.configRecyclerView(courseRV, new LinearLayoutManager(mRootView.provideActivity()));
        schoolRV.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        courseRV.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        schoolRV.setAdapter(schoolAdapter);
        courseRV.setAdapter(courseAdapter);

        schoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            School school = schoolAdapter.getData().get(position);
            // The school is flagged before it is put in the Intent, so SchoolListActivity receives
            // it with the flag set.
            school.setInActivity(true);
            Intent intent = new Intent(mRootView.provideActivity(), SchoolListActivity.class);
            intent.putExtra("school", school);
            mRootView.launchActivity(intent);
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Course> courses = courseAdapter.getData();
            // Guards against a null data list before indexing the tapped position.
            if (courses != null) {
                Course course = courses.get(position);
                // ARouter resolves the path when the tap happens; the course travels as a
                // Serializable extra under the key "course".
                ARouter.getInstance().build("/course/content")
                        .withSerializable("course", course)
                        .navigation();
            }
        });
    }

    /**
     * 全局搜索
     */
    public void searchAll(boolean pullToRefresh, String searchName) {
        LocationInfo locationInfo = AppHelper.getLocationInfo();
        mModel.searchTemplateContent(String.valueOf(locationInfo.getLongitude()),
                String.valueOf(locationInfo.getLatitude()),
                String.valueOf(page * 3),
                String.valueOf(3),
                "ALL",
                searchName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The payload is cast to a SearchResult wrapper, from which both the
                        // course and school lists are read.
                        handleResult((BaseRes<SearchResult>) o);
                    }

                    public void handleResult(BaseRes<SearchResult> data) {
                        if (data.getCode() == 1) {
                            // Both sections are hidden first; each list is replaced, and its section
                            // shown, only when results came back for it.
                            mRootView.showEmpty();
                            // Example: 2 courses and 0 schools leave only the course section
                            // visible, and the school adapter keeps its previous data.
                            if (!CommonUtils.isListEmpty(data.getData().getCourseCenterBasicWebPoList())) {
                                mRootView.showCourseView();
                                courseAdapter.setNewData(data.getData().getCourseCenterBasicWebPoList());
                            }

                            if (!CommonUtils.isListEmpty(data.getData().getSchoolPoList())) {
                                mRootView.showSchoolView();
                                schoolAdapter.setNewData(data.getData().getSchoolPoList());
                            }
                        }
                        // Runs whatever the code; a response without a payload counts as empty.
                        if (data.getData() == null
                                || (CommonUtils.isListEmpty(data.getData().getCourseCenterBasicWebPoList())
                                && CommonUtils.isListEmpty(data.getData().getSchoolPoList()))) {
                            // Shown only when there is no payload or both the course and school results are empty.
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the held references after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
