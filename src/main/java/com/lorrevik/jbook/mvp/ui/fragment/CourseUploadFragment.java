/*
 * Shows a pull-to-refresh list filled by the presenter's loadFavoriteCourses and keeps each row's
 * flags in step with course events on the event bus. initData wires the list and listeners, then
 * starts one automatic refresh. Later loads come from the user's pull or scroll through onRefresh
 * and onLoadMore. The presenter closes the header and footer through hideLoading and showCountdown
 * and toggles the empty view through the register callbacks. Unlike the other two list fragments,
 * a collect event here flips a row's collect status instead of removing the row or reloading.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.CheckedLabel;
import com.lorrevik.jbook.app.model.LabelHolder;
import com.lorrevik.jbook.app.model.ToggleInfo;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.di.DaggerCourseUploadComponent;
import com.lorrevik.jbook.di2.CourseListFragmentModule;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseUploadFragment extends BaseFragment<CourseListPresenter> implements RegisterContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView ;

    /**
     * Must be assigned before initData, since the setup methods dereference it. Subscribers mutate
     * its data list in place.
     */
    CourseAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    User user;

    public static CourseUploadFragment newInstance() {
        Bundle args = new Bundle();
        CourseUploadFragment fragment = new CourseUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects through a component whose module wraps this fragment as the view; mPresenter is
        // null until this runs.
        DaggerCourseUploadComponent.builder()
                .appComponent(appComponent)
                .courseListFragmentModule(new CourseListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
        // Starts the first load through onRefresh, which initListeners has just registered. The
        // empty view is not touched, so it keeps its layout state until a register callback
        // changes it.
        mRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        // The divider is inset by 30 px on each side and also drawn after the last row.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 30)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // position indexes the adapter's data directly. The chosen Course goes to the content
        // route as a Serializable extra, with no collect extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<Course> courseList = this.adapter.getData();
            if (courseList == null) return;
            Course course = courseList.get(position);
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/course/content")
                    .withSerializable("course", course)
                    .navigation();
        });
    }

    @Override
    public void showRegisterSuccess() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showRegisterError() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Called by the presenter to end a pull-to-refresh started by onRefresh.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showCountdown() {
        // Called by the presenter to end a load-more started by onLoadMore.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests favourite courses with false.
        if (mPresenter != null) {
            mPresenter.loadFavoriteCourses(false);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh requests favourite courses with true.
        if (mPresenter != null) {
            mPresenter.loadFavoriteCourses(true);
        }
    }

    /**
     * 更新收藏
     */
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info){
        // Only the first row with the id changes, and the row stays in the list. For example, an
        // event for id 5 with enabled false sets that row's collect status to NO and redraws.
        for (Course course : adapter.getData()) {
            if(info.name.equals(course.getId())){
                if (info.enabled) {
                    course.setCollectStatus("YES");
                } else {
                    course.setCollectStatus("NO");
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscriber(tag = "addStudy")
    public void collect(CheckedLabel event){
        // Sets the study status to YES or NO from checked on the first matching course, then
        // redraws.
        for (Course course : adapter.getData()) {
            if(event.label.equals(course.getId())){
                if(event.checked){
                    course.setStudyStatus("YES");
                }else{
                    course.setStudyStatus("NO");
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscriber(tag = "signup")
    public void signup(LabelHolder event){
        // Sets signUp to YES on the first course whose id equals event.label; no event here clears
        // it.
        for (Course course : adapter.getData()) {
            if(event.label.equals(course.getId())){
                course.setSignUp("YES");
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
