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
import com.lorrevik.jbook.di.component.DaggerFineCourseComponent;
import com.lorrevik.jbook.di2.FineCourseModule;
import com.lorrevik.jbook.mvp.contract.ChangePasswordContract;
import com.lorrevik.jbook.mvp.presenter.FineCoursePresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;
import com.scwang.smartrefresh.layout.f.d_2;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Course list with pull-to-refresh and load-more; its title comes from the arguments set in
 * newInstance.
 */
public class FineCourseFragment extends SwipeBackFragment<FineCoursePresenter>
        implements ChangePasswordContract.View2, b_2, d_2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    @Inject
    CourseAdapter mAdapter;

    public static FineCourseFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        // The "title" key must match the key read back in initTopBar.
        bundle.putString("title", title);
        FineCourseFragment fragment = new FineCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerFineCourseComponent.builder().initialize(appComponent).fineCourseModule(new FineCourseModule(this)).build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return a(inflater.inflate(R.layout.fragment_list, container, false));
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRefreshLayout();
        // The list is set up before the first refresh so that arriving results have an adapter to
        // fill.
        mPresenter.setupRecyclerView(mRecyclerView);
        // Starts an automatic refresh, so the first page loads without the user pulling.
        mRefreshLayout.i();
    }

    private void initTopBar() {
        mTopBar.c().setOnClickListener(v -> d.onBackPressed());
        String title = getArguments().getString("title");
        mTopBar.a(title);
    }

    private void initRefreshLayout() {
        // The casts pick the refresh-listener and load-more-listener overloads, because this class
        // implements both interfaces.
        mRefreshLayout.a((d_2) this);
        mRefreshLayout.a((b_2) this);
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.g.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.g.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void a(@NonNull h refreshLayout) {
        // The presenter is injected, so the null check skips requests if a callback fires before
        // injection.
        if (mPresenter != null) {
            // false asks for a fresh first page, while the load-more path below passes true to
            // append.
            mPresenter.requestCourses(false);
        }
    }

    @Override
    public void b(@NonNull h refreshLayout) {
        if (mPresenter != null) {
            mPresenter.requestCourses(true);
        }
    }

    @Override
    public Activity provideActivity() {
        return d;
    }

    @Override
    public void k_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void hideLoading() {
        mRefreshLayout.g();
    }

    @Override
    public void showResult(boolean hasResult) {
        // The view with the empty-view id becomes visible when hasResult is true and is removed
        // when it is false.
        mEmptyView.setVisibility(hasResult ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishView() {
        mRefreshLayout.h();
    }

    // keeps the listed course's collect state in step with changes posted elsewhere
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info) {
        // The loop stops at the first course whose id matches; an unknown id changes nothing and
        // triggers no redraw.
        for (Course course : mAdapter.f()) {
            // Calling equals on the posted id means a posted event with a null courseId throws
            // here.
            if (info.courseId.equals(course.getId())) {
                if (info.collected) {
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
