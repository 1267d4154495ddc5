/*
 * Shows a pull-to-refresh list of courses and keeps it in step with course changes posted on the
 * event bus. setupFragmentComponent injects the fragment. initData then wires the RecyclerView and
 * the listeners and starts an automatic refresh. The refresh layout calls onRefresh or onLoadMore,
 * which ask the presenter's loadEnrolledCourses for data with true or false. The presenter answers
 * through the view callbacks: showRegisterSuccess and showRegisterError toggle the empty view,
 * hideLoading ends the refresh header and showCountdown ends the load-more footer. Three
 * subscribers find items in the adapter's list by course id, patch them in place and redraw.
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
import com.lorrevik.jbook.di.DaggerCourseBuyComponent;
import com.lorrevik.jbook.di2.CourseListModule2;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Course list tab that loads enrolled courses through the presenter; refresh and load-more both
 * come from the refresh layout, which calls back into onRefresh and onLoadMore.
 */
public class CourseBuyFragment extends BaseFragment<CourseListPresenter> implements RegisterContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;
    /**
     * Must be assigned before initData runs, because initRecyclerView and initListeners both
     * dereference it. Its data list is the same list the event subscribers below edit in place.
     */
    CourseAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    User user;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static CourseBuyFragment newInstance() {
        Bundle args = new Bundle();
        CourseBuyFragment fragment = new CourseBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app-wide one and a module that wraps this fragment as the
        // view, then injects this instance. mPresenter is null until injection, which is why
        // onRefresh and onLoadMore check it.
        DaggerCourseBuyComponent.builder()
                .appComponent(appComponent)
                .courseBuyModule(new CourseListModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three course list fragments inflate this same layout, which supplies the refresh
        // layout, the recycler view and the empty view.
        return inflater.inflate(R.layout.fragment_course_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initListeners();
        // Runs after initListeners so the refresh listener is already set. The automatic refresh
        // then reaches onRefresh, and the first load takes the same path as a user pull.
        mRefreshLayout.autoRefresh();
        // The empty view starts visible and stays that way until the presenter calls
        // showRegisterSuccess.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        // configRecyclerView applies layoutManager to the list. The divider is inset by 30 px on
        // the left and right and is also drawn after the last row.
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
        // The lambda's own adapter parameter shadows the field, hence this.adapter. position
        // indexes the adapter's data directly, and the chosen Course is passed to the content
        // route as a Serializable extra.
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
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showCountdown() {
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

    /**
     * Load-more passes false to the presenter, and the footer is closed when the presenter calls
     * showCountdown.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.loadEnrolledCourses(false);
        }

    }

    /**
     * Refresh passes true, and the header is closed when the presenter calls hideLoading.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.loadEnrolledCourses(true);
        }
    }

    /**
     * Compares event.label, which must be non-null, with each course id and sets the study status
     * to YES or NO from checked. It stops at the first match, so a repeated id later in the list
     * keeps its old status.
     */
    @Subscriber(tag = "addStudy")
    public void collect(CheckedLabel event){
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

    /**
     * Uses the same id match, but only ever sets signUp to YES; no event here turns it back to NO.
     */
    @Subscriber(tag = "signup")
    public void signup(LabelHolder event){
        for (Course course : adapter.getData()) {
            if(event.label.equals(course.getId())){
                course.setSignUp("YES");
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 收藏通知 { 1.收藏 刷新列表  2.取消收藏 删除数据更新 }
     */
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info){
        // Uses an explicit Iterator because iterator.remove is the way to drop an element while
        // walking the list without a ConcurrentModificationException. There is no break, so every
        // entry with the id is handled. For ids 7, 8, 8 and a disabled event for 8, both 8s are
        // removed and the list redraws twice. An enabled event instead starts one automatic
        // refresh per match.
        Iterator<Course> iterator = adapter.getData().iterator();
        while (iterator.hasNext()){
            if(info.name.equals(iterator.next().getId())){
                if (info.enabled) {
                    mRefreshLayout.autoRefresh();
                } else {
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
