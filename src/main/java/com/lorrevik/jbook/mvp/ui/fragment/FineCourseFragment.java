/*
 * Lists courses under a title passed in through newInstance, with pull-to-refresh and load-more
 * both handed to the injected presenter. The presenter fills the recycler view it set up and calls
 * back through the ChangePasswordContract.View2 methods. initData wires the listeners, gives the
 * recycler view to the presenter and then starts a refresh, so the first page loads as soon as the
 * screen opens. hideLoading ends a refresh, finishView ends a load-more and showResult toggles the
 * empty view. Collect-state changes posted under the "collect" tag are applied to the matching
 * listed course.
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
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.ToggleInfo;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.di.FineCourseComponent;
import com.lorrevik.jbook.di2.FineCourseModule;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.presenter.FineCoursePresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class FineCourseFragment extends SwipeBackFragment<FineCoursePresenter>
        implements ChangePasswordContract.View2, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    /**
     * Injected through the component built in setupFragmentComponent; collect walks its data list.
     */
    @Inject
    CourseAdapter mAdapter;

    public static FineCourseFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        FineCourseFragment fragment = new FineCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter and mAdapter, with this fragment passed to the module as the view.
        FineCourseComponent.builder().setAppComponent(appComponent).setModule(new FineCourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRefreshLayout();
        mPresenter.setupRecyclerView(mRecyclerView);
        // Runs last so the refresh listener is already set; the automatic refresh then reaches
        // onRefresh and asks the presenter for courses.
        mRefreshLayout.autoRefresh();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        // Reads the value stored by newInstance; a bundle without that key gives a null title.
        String title = getArguments().getString("title");
        mTopBar.setTitle(title);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The presenter check keeps a listener callback that arrives without a presenter from
        // throwing.
        if (mPresenter != null) {
            // The flag is false for load-more and true for refresh; the presenter decides what
            // each one fetches.
            mPresenter.requestCourses(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.requestCourses(true);
        }
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {

    }

    public void b() {

    }

    @Override
    public void hideLoading() {
        // Only the refresh animation is ended here; load-more is ended by finishView.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showResult(boolean isEmpty) {
        // The view with the empty-view id becomes visible when isEmpty is true and is removed
        // when it is false.
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishView() {
        mRefreshLayout.finishLoadMore();
    }

    // keeps the listed course's collect state in step with changes posted elsewhere
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info) {
        // Scans the adapter's list for the course whose id equals info.name, sets its status to
        // "YES" or "NO" from info.enabled, redraws the list and stops at the first match; with no
        // match nothing changes.
        for (Course course : mAdapter.getData()) {
            if (info.name.equals(course.getId())) {
                if (info.enabled) {
                    course.setCollectStatus("YES");
                } else {
                    course.setCollectStatus("NO");
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
