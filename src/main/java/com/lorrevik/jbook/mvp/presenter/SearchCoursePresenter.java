/*
 * Searches courses by name near the stored location and pages the matches, 10 at a time, into a
 * RecyclerView whose taps open the "/course/content" route. setupRecyclerView attaches the layout
 * manager and adapter held in fields. searchCourses sends a request of type "COURSE" and merges
 * the course list from the SearchResult into the shared courses list. The page field holds the
 * load-more position: a refresh resets it to 0, and only a non-empty successful response advances
 * it.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.SearchFilterContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchCoursePresenter
        extends BasePresenter<SearchFilterContract.Model, SearchFilterContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    CourseAdapter courseAdapter;
    RecyclerView.LayoutManager layoutManager;
    List<Course> courses;

    /**
     * The offset is page * 10, so after one successful page a load-more asks for rows from 10.
     */
    private int page = 0;

    public SearchCoursePresenter(SearchFilterContract.Model model, SearchFilterContract.View2 rootView) {
        super(model, rootView);
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        recyclerView.setAdapter(courseAdapter);
        // Reads the tapped row from the adapter's data and passes it as a Serializable extra named
        // "course".
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Course course = courseAdapter.getData().get(position);
            ARouter.getInstance().build("/course/content").withSerializable("course", course).navigation();
        });
    }

    /**
     * 网络请求课程列表
     */
    public void searchCourses(boolean pullToRefresh, String searchName) {
        // A refresh restarts at offset 0 before the request is built.
        if (pullToRefresh) page = 0;
        LocationInfo locationInfo = AppHelper.getLocationInfo();
        // Sends coordinates, offset, count, the "COURSE" type and the search text, all as strings;
        // with page 1 that is offset "10" and count "10".
        mModel.searchTemplateContent(String.valueOf(locationInfo.getLongitude()),
                String.valueOf(locationInfo.getLatitude()),
                String.valueOf(page * 10),
                String.valueOf(10),
                "COURSE",
                searchName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.finishLoadMore())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseRes<SearchResult>) o);
                    }

                    public void handleResult(BaseRes<SearchResult> data) {
                        if (data.getCode() == 1) {
                            // The course list is taken straight from the typed SearchResult, with
                            // no JSON round-trip.
                            List<Course> newCourses = data.getData().getCourseCenterBasicWebPoList();
                            if (CommonUtils.isListEmpty(newCourses)) {
                                if (pullToRefresh) { // 下拉刷新数据为空则清空之前数据
                                    courses.clear();
                                    courseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A refresh replaces the old rows and a load-more appends to them;
                                // both advance page by one.
                                if (pullToRefresh) {
                                    courses.clear();
                                }
                                courses.addAll(newCourses);
                                page++;
                                courseAdapter.notifyDataSetChanged();
                            }
                        } else { // 返回码不为 1 则清空之前数据
                            // page is left as it was, so a later load-more uses the offset from
                            // before the list was cleared.
                            courses.clear();
                            courseAdapter.notifyDataSetChanged();
                        }
                        // After each coded response, reports whether the adapter holds no courses.
                        mRootView.showFilterResult(courseAdapter.getData().isEmpty());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references after the base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
