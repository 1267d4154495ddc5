/*
 * Shows one school's address card above a paged list of its teachers. showSchoolInfo builds the
 * card from the School, with tap targets that dial the school's phone and start navigation to its
 * coordinates, adds it as the adapter header, and then attaches the adapter to the RecyclerView.
 * requestTeachers fetches 10 teachers per page by school id and merges them into the shared
 * teachers list. The page field carries the load-more position: a refresh resets it to 0, and only
 * a non-empty successful page advances it.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SchoolTeacherPresenter extends BasePresenter<ModifyInfoContract.Model, ModifyInfoContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    com.jess.arms.integration.AppManager appManager;
    List<Teacher> teachers;
    TeacherAdapter2 teacherAdapter;
    RecyclerView.LayoutManager layoutManager;
    User user;

    /**
     * The offset sent is page * 10; after two non-empty pages page is 2, so the next load-more
     * asks from row 20.
     */
    private int page = 0;

    public SchoolTeacherPresenter(ModifyInfoContract.Model model, ModifyInfoContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 显示学校信息
     */
    public void showSchoolInfo(RecyclerView recyclerView, School school) {
        // Inflated against the activity so the header's views exist before the School values are
        // bound to them.
        View headerView = ArmsUtils.inflate(mRootView.provideActivity(), R.layout.include_address_info);

        TextView schoolArea = headerView.findViewById(R.id.schoolArea);
        TextView schoolAddress = headerView.findViewById(R.id.schoolAddress);
        ImageView phone = headerView.findViewById(R.id.phone);
        LinearLayout linearLayout = headerView.findViewById(R.id.navigationView);

        schoolArea.setText(school.getSchoolName());
        schoolAddress.setText(school.getSchoolAddress());
        // Both click lambdas capture school, so taps use the phone number and coordinates passed
        // to this call.
        phone.setOnClickListener(v ->
                com.jess.arms.utils.DeviceUtils.openDial(mRootView.provideActivity(), school.getPhone()));
        linearLayout.setOnClickListener(v ->
                AppHelper.navigation(mRootView.provideActivity(),
                        school.getLongitude(),
                        school.getLatitude()));
        // The card is added to the adapter as a header, not to the RecyclerView, so it scrolls
        // with the teacher rows.
        teacherAdapter.addHeaderView(headerView);

        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        recyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            Teacher item = teacherAdapter.getData().get(position);

        });
    }

    /**
     * 请求学校老师列表
     */
    public void requestTeachers(boolean pullToRefresh, String schoolId) {
        // A refresh restarts from offset 0 before the request is built.
        if (pullToRefresh) page = 0;
        mModel.findSchoolTeacherList(schoolId, String.valueOf(page * 10), String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after success or failure, so the refresh or load-more indicator always
                    // stops.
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
                            // The untyped payload is serialized and parsed again to get a typed
                            // Teacher list.
                            String teacherJson = JSON.toJSONString(data.getData());
                            List<Teacher> newTeachers = JSON.parseArray(teacherJson, Teacher.class);
                            // An empty page changes nothing and leaves page unchanged, so the next
                            // load-more repeats the same offset; a successful refresh that returns
                            // nothing clears the old rows.
                            if (!CommonUtils.isListEmpty(newTeachers)) {
                                if (pullToRefresh) {
                                    teachers.clear();
                                    teachers.addAll(newTeachers);
                                    page++;
                                } else {
                                    teachers.addAll(newTeachers);
                                    page++;
                                }
                                teacherAdapter.notifyDataSetChanged();
                            } else if (pullToRefresh) {
                                teachers.clear();
                                teacherAdapter.notifyDataSetChanged();
                            }
                        } else if (pullToRefresh) {
                            // A refused refresh clears the list, while a refused load-more changes
                            // nothing, page included.
                            teachers.clear();
                            teacherAdapter.notifyDataSetChanged();
                        }
                        // After each coded response, reports whether the adapter holds no
                        // teachers.
                        mRootView.showModifyResult(teacherAdapter.getData().isEmpty());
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
