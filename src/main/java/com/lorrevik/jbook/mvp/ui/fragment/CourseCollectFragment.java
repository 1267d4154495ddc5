/*
 * Shows a pull-to-refresh list filled by the presenter's loadPublishedCourses and keeps it in step
 * with course events on the event bus. Unlike the other list fragments, initData only wires the
 * list and listeners. Loading starts from onResume, so the list is fetched again each time the
 * fragment comes back to the foreground. The presenter closes the header and footer through
 * hideLoading and showCountdown and toggles the empty view through the two register callbacks.
 * Tapping a row opens the course content route with an extra collect flag.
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
import com.lorrevik.jbook.di.DaggerCourseCollectComponent;
import com.lorrevik.jbook.di2.CourseListModule3;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CourseCollectFragment extends BaseFragment<CourseListPresenter> implements RegisterContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;
    /**
     * Must be assigned before initData, because both setup methods dereference it. The subscribers
     * edit its data list in place.
     */
    CourseAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    User user;

    public static CourseCollectFragment newInstance() {
        Bundle args = new Bundle();
        CourseCollectFragment fragment = new CourseCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects through a component whose module wraps this fragment as the view; mPresenter
        // stays null until this runs.
        DaggerCourseCollectComponent.builder()
                .appComponent(appComponent)
                .courseCollectModule(new CourseListModule3(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No automatic refresh and no change to the empty view here. onResume triggers the
        // refresh, and that also covers the first display, so the empty view's first state comes
        // from the layout.
        initRecyclerView();
        initListeners();
    }

    private void initRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // The divider is inset by 30 px on each side and is also drawn below the last row.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 30)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(adapter);
    }


    private void initListeners() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Works like the other list fragments, but the route also carries a boolean collect extra
        // set to true.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<Course> courseList = this.adapter.getData();
            if (courseList == null) return;
            Course course = courseList.get(position);
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/course/content")
                    .withSerializable("course", course)
                    .withBoolean("collect", true)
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for published courses with false; showCountdown closes the footer.
        if (mPresenter != null) {
            mPresenter.loadPublishedCourses(false);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh asks with true; hideLoading closes the header.
        if (mPresenter != null) {
            mPresenter.loadPublishedCourses(true);
        }
    }

    /**
     * 对删除了收藏的课程, 提交更新
     */
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info){
        // Iterates with iterator.remove so entries can be dropped mid-walk, and without a break,
        // so every entry with the id is handled. Disabled: an entry with id 12 is removed and the
        // list redraws at once. Enabled: the whole list reloads through an automatic refresh
        // instead.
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

    @Subscriber(tag = "addStudy")
    public void collect(CheckedLabel event){
        // Sets the study status to YES or NO from checked on the first course whose id equals
        // event.label, then redraws.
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

    @Override
    public void onResume() {
        // Each resume reloads the list, so returning to this screen shows fresh data without a
        // manual pull.
        super.onResume();
        mRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "signup")
    public void signup(LabelHolder event){
        // Marks only the first course with the matching id as signed up; the flag is never reset
        // here.
        for (Course course : adapter.getData()) {
            if(event.label.equals(course.getId())){
                course.setSignUp("YES");
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
