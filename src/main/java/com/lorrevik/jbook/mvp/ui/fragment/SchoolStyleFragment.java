/*
 * Shows a paged list of styles for a single school, with pull-to-refresh and load-more. The School
 * comes from the "school" argument, set by SchoolDetailsFragment.textIndicatorClick. Both refresh
 * callbacks pass its id to the presenter's requestSchoolStyles. The presenter fills the list it
 * set up and reports back through finishRefresh and finishLoadMore. In initData, the school must
 * be read and the listeners set before autoRefresh(), because that call starts the first load
 * through onRefresh.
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
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseSwipeBackFragment;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.di.SchoolStyleComponentImpl;
import com.lorrevik.jbook.di2.SchoolStyleListModule;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.presenter.SchoolStylePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SchoolStyleFragment extends BaseSwipeBackFragment<SchoolStylePresenter> implements BindPhoneContract.View2, OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.topbar) QMUITopBar mTopBar;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.emptyView) View mEmptyView;

  /**
   * Read once in initData and used by every later list request.
   */
  private School school;

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    SchoolStyleComponentImpl.builder().setAppComponent(appComponent).setModule(new SchoolStyleListModule(this)).build().inject(this);
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Uses the shared list layout, wrapped for swipe-back.
    return attachSwipeBack(inflater.inflate(R.layout.fragment_list, container, false));
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    initTopBar();
    initRefreshListeners();
    mPresenter.setupRecyclerView(mRecyclerView);
    // This must run before autoRefresh() on the next line, because the first onRefresh reads
    // school.getId().
    school = (School) getArguments().getSerializable("school");
    mRefreshLayout.autoRefresh();
  }

  private void initTopBar() {
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
    mTopBar.setTitle(R.string.school_style);
  }

  private void initRefreshListeners() {
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);
  }

  @Override public void showMessage(@NonNull String message) {
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override public void showBindResult(boolean success) {
    mEmptyView.setVisibility(success ? View.VISIBLE : View.GONE);
  }

  @Override public void finishRefresh() {
    mRefreshLayout.finishRefresh();
  }

  @Override public void finishLoadMore() {
    mRefreshLayout.finishLoadMore();
  }

  @Override public Activity provideActivity() {
    return activity;
  }

  /**
   * Passes false to request the next page of the same school's styles.
   */
  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    if (mPresenter != null) {
      mPresenter.requestSchoolStyles(false, school.getId());
    }
  }

  /**
   * Passes true to reload the first page, which happens on pull-down and on the initial
   * autoRefresh().
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    if (mPresenter != null) {
      mPresenter.requestSchoolStyles(true, school.getId());
    }
  }

  /**
   * These loading methods do nothing; progress shows only through the refresh layout's header and
   * footer.
   */
  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }
}
