/*
 * Shows a school's teachers in a swipe-back screen with pull-to-refresh and load-more. newInstance
 * stores the School in the arguments, and initData reads it back, gives the list and school to the
 * presenter and starts an automatic refresh. Refresh and load-more both call requestTeachers with
 * the school's id and differ only in the boolean flag. The View2 callbacks finishRefresh,
 * finishLoadMore and showModifyResult end the indicators and toggle the empty view.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.di.SchoolTeacherComponentImpl;
import com.lorrevik.jbook.di2.SchoolTeacherListModule;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.presenter.SchoolTeacherPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SchoolTeacherFragment extends SwipeBackFragment<SchoolTeacherPresenter> implements
        ModifyInfoContract.View2, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    /**
     * Set in initData from the arguments; onRefresh and onLoadMore dereference it, so they depend
     * on initData having run first.
     */
    private School school;

    /**
     * The School goes into the Bundle as a Serializable under "school", the key initData reads,
     * and it comes back with the arguments when the fragment is re-created.
     */
    public static SchoolTeacherFragment newInstance(School school) {
        SchoolTeacherFragment fragment = new SchoolTeacherFragment();
        Bundle data = new Bundle();
        data.putSerializable("school", school);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects mPresenter;
        // initData uses mPresenter without a null check, so injection must have happened by then.
        SchoolTeacherComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new SchoolTeacherListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRefreshLayout();

        // Requires the fragment to have been created through newInstance; otherwise getArguments()
        // returns null here.
        school = (School) getArguments().getSerializable("school");
        mPresenter.showSchoolInfo(mRecyclerView, school);
        // Both listeners are attached and school is set by this point, so the refresh started here
        // reaches onRefresh and requests with school.getId() and true.
        mRefreshLayout.autoRefresh();
    }

    private void initTopBar() {
        // The back button delegates to the host activity's onBackPressed, the same path as the
        // system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.school_teacher);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showModifyResult(boolean showEmpty) {
        // True shows the empty placeholder; false hides it with GONE so it takes no layout space.
        // The list's own visibility is left unchanged.
        if (showEmpty)
            mEmptyView.setVisibility(View.VISIBLE);
        else
            mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void hideLoading() {
    }

    // Loads the next page of teachers
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false where onRefresh passes true; the null check skips the request if the
        // presenter was never injected.
        if (null != mPresenter) mPresenter.requestTeachers(false, school.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (null != mPresenter) mPresenter.requestTeachers(true, school.getId());
    }
}
