/*
 * Lists a school's courses with pull-to-refresh and load-more, for the School passed to
 * newInstance. initData reads that school from the arguments, passes it and the list to the
 * presenter's showSchoolInfo, then triggers an automatic refresh. Refresh and load-more both call
 * the presenter's loadCourses with the school id. The presenter reports back through View2
 * callbacks that end the refresh animations and toggle the empty view.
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
import com.lorrevik.jbook.di.SchoolCourseComponentImpl;
import com.lorrevik.jbook.di2.SchoolCourseModule;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.contract.ScanContract;
import com.lorrevik.jbook.mvp.presenter.SchoolCoursePresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SchoolCourseFragment extends SwipeBackFragment<SchoolCoursePresenter> implements ScanContract.View2, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    CourseAdapter adapter;

    /**
     * Set in initData from the arguments; the refresh callbacks read its id, so they depend on
     * initData having run first.
     */
    private School selectedSchool;

    /**
     * Stores the school as a Serializable under "school", and initData reads it back with the same
     * key, so the fragment must be created here.
     */
    public static SchoolCourseFragment newInstance(School school) {
        SchoolCourseFragment fragment = new SchoolCourseFragment();
        Bundle args = new Bundle();
        args.putSerializable("school", school);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter, which initData and the refresh callbacks use.
        SchoolCourseComponentImpl.builder().appComponent(appComponent)
                .schoolCourseModule(new SchoolCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // Listeners must be set before autoRefresh below, or the automatic refresh would reach no
        // listener.
        initRefreshLayout();

        // getArguments() is non-null only when the fragment was created through newInstance.
        selectedSchool = (School) getArguments().getSerializable("school");
        mPresenter.showSchoolInfo(mRecyclerView, selectedSchool);

        // Starts the refresh animation and invokes onRefresh, which calls loadCourses with true.
        mRefreshLayout.autoRefresh();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.school_course);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Ends the load-more animation rather than showing a spinner.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showScanResult(boolean isEmpty) {
        // Only the empty view's visibility changes; the list stays as it is.
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes false for this callback and true for onRefresh; the meaning of the flag lies in the
     * presenter.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.loadCourses(false, selectedSchool.getId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also reached through autoRefresh in initData, after selectedSchool has been set.
        if (mPresenter != null) {
            mPresenter.loadCourses(true, selectedSchool.getId());
        }
    }

    public void b() {

    }

    public void k_() {

    }

}
