/*
 * Shows one school's header details and a paged list of its courses in a RecyclerView.
 * showSchoolInfo inflates the header, sets up the RecyclerView with the injected layout manager,
 * divider and CourseAdapter, and opens the course content route when an item is tapped.
 * loadCourses fetches pages of 10 courses into the injected courses list, where pageIndex holds
 * the number of the next page. It then notifies the adapter and tells the view whether the
 * adapter's data is empty.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 学校的所有课程信息
 */
public class SchoolCoursePresenter extends BasePresenter<ScanContract.Model, ScanContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    User currentUser;
    @Inject
    CourseAdapter courseAdapter;
    /**
     * loadCourses clears and fills this list, then notifies courseAdapter and checks
     * courseAdapter.getData(). The rows and the empty check agree only if this list is the
     * adapter's data.
     */
    @Inject
    List<Course> courses;
    @Inject
    RecyclerView.LayoutManager layoutManager;


    /**
     * Number of pages already loaded; the next request's offset is pageIndex * 10.
     */
    private int pageIndex = 0;

    @Inject
    public SchoolCoursePresenter(ScanContract.Model model, ScanContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Each call adds one more header view and one more divider decoration, so a RecyclerView is
     * meant to be set up by a single call.
     */
    public void showSchoolInfo(RecyclerView recyclerView, School school) {
        View headerView = ArmsUtils.inflate(mRootView.provideActivity(), R.layout.include_address_info);
        TextView schoolArea = (TextView) headerView.findViewById(R.id.schoolArea);
        TextView schoolAddress = (TextView) headerView.findViewById(R.id.schoolAddress);
        ImageView phone = (ImageView) headerView.findViewById(R.id.phone);
        LinearLayout navigationView = (LinearLayout) headerView.findViewById(R.id.navigationView);
        schoolArea.setText(school.getSchoolName());
        schoolAddress.setText(school.getSchoolAddress());

        //拨打电话
        phone.setOnClickListener(v -> com.jess.arms.utils.DeviceUtils.openDial(mRootView.provideActivity(), school.getPhone()));
        //导航
        navigationView.setOnClickListener(v -> AppHelper.navigation(mRootView.provideActivity(), school.getLongitude(), school.getLatitude()));

        courseAdapter.addHeaderView(headerView);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // The divider has a margin of 30 on each side and is drawn after the last item as well.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        recyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Course course = courseAdapter.getData().get(position);
            // Opens the "/course/content" route and passes the tapped Course as a Serializable
            // under the key "course".
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/course/content")
                    .withSerializable("course", course)
                    .navigation();
        });
    }

    /**
     * Offset and limit are sent as strings. A first load resets pageIndex to 0 and requests offset
     * "0", limit "10". After it succeeds pageIndex is 1, so the next call without isFirst requests
     * offset "10".
     */
    public void loadCourses(boolean isFirst, String schoolId) {
        AppHelper.e("schoolId->" + schoolId);
        if (isFirst) pageIndex = 0;
        mModel.findSchoolCourseList(currentUser.getBasicdataId(), schoolId,
                String.valueOf(pageIndex * 10),
                String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isFirst) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.showLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> response) {
                        handleCoursesResponse(response);
                    }

                    public void handleCoursesResponse(BaseRes<Object> res) {
                        if (res.getCode() == 1) {
                            List<Course> courseList = JSON.parseArray(JSON.toJSONString(res.getData()), Course.class);
                            // pageIndex also advances when a non-null but empty page comes back.
                            // For example, if page 2 returns [], pageIndex becomes 3 anyway.
                            if (courseList != null) {
                                // A first load replaces the list's contents, while later pages are
                                // appended after the existing courses.
                                if (isFirst) {
                                    courses.clear();
                                    courses.addAll(courseList);
                                    pageIndex++;
                                } else {
                                    courses.addAll(courseList);
                                    pageIndex++;
                                }
                                courseAdapter.notifyDataSetChanged();
                            }
                        } else if (isFirst) {
                            courses.clear();
                            courseAdapter.notifyDataSetChanged();
                        }
                        // Runs after every response: it passes true when the adapter holds no
                        // items and false otherwise.
                        mRootView.showScanResult(courseAdapter.getData().isEmpty());
                    }
                });
    }

    /**
     * Only these four references are cleared; currentUser, the adapter, the courses list and the
     * layout manager keep theirs.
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
