/*
 * Loads the current user's preferred courses page by page into a RecyclerView and opens a course's
 * content screen on tap. setupRecyclerView connects the adapter to the view once. requestCourses
 * then fetches one page through the model. It replaces or appends to the courses list and moves
 * pageIndex forward only when the server answers with code 1. After each reply the view hears
 * whether the adapter is empty.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 精品课程
 */
public class FineCoursePresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    CourseAdapter adapter;
    List<Course> courses;
    RecyclerView.LayoutManager layoutManager;
    User user;
    /**
     * Zero-based number of the next page to request; it resets to zero on pull-to-refresh and goes
     * up by one after each code-1 reply.
     */
    private int pageIndex = 0;

    public FineCoursePresenter(ChangePasswordContract.Model model, ChangePasswordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * layoutManager and adapter must be set before this call, because both are used without null
     * checks.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity()).margin(30, 30).showLastDivider().build());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Position i indexes the adapter's current data, and the tapped Course is passed to
            // the /course/content route as a Serializable extra under the key course.
            Course course = adapter.getData().get(i);
            ARouter.getInstance().build("/course/content").withSerializable("course", course).navigation();
        });
    }

    public void requestCourses(boolean pullToRefresh) {
        if (pullToRefresh) {
            pageIndex = 0;
        }
        // The offset is pageIndex times the fixed page size of 10; for example, pageIndex 2
        // requests offset 20 with 10 rows. pageIndex is read when the request is built, before any
        // reply changes it.
        mModel.findPreferredCourse(user.getBasicdataId(),String.valueOf(pageIndex*10),String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->{
                    // Runs once the stream completes or fails: a refresh hides its spinner and a
                    // load-more calls finishView.
                    if(pullToRefresh){
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }else {
                        mRootView.finishView();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {

                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleResponse(objectBaseRes);
                    }

                    public void handleResponse(BaseRes<Object> res) {
                        if(res.getCode()==1){
                            // The untyped data is serialised again and parsed as a Course array,
                            // and a null result becomes an empty list so the add calls below still
                            // work.
                            List<Course> localCourses = JSON.parseArray(JSON.toJSONString(res.getData()),Course.class);
                            if(localCourses==null){
                                localCourses = new ArrayList<>();
                            }
                            // A refresh replaces the list and a load-more appends to it, but both
                            // count the page as loaded, so an empty page still advances pageIndex.
                            if(pullToRefresh){
                                courses.clear();
                                courses.addAll(localCourses);
                                pageIndex++;
                            }else {
                                courses.addAll(localCourses);
                                pageIndex++;
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // With a non-1 code, a refresh empties the list, while a load-more
                            // leaves both the list and pageIndex unchanged, so the same page is
                            // asked for next time.
                            if(pullToRefresh){
                                courses.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Passes true when the adapter holds no items after this reply.
                        mRootView.showResult(adapter.getData().isEmpty());
                    }
                });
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
