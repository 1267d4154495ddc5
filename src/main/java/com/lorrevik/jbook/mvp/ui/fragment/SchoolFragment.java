/*
 * Shows a paged list of schools with pull-to-refresh, load-more and a three-way filter. The
 * presenter sets up the RecyclerView and answers requestSchools(refresh, filter). It then reports
 * back through finishRefresh and finishLoadMore. The chosen filter is held in currentFilter and
 * shared by the radio listener and both refresh callbacks. Listeners are set before autoRefresh(),
 * which starts the first load through onRefresh.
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
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseSwipeBackFragment;
import com.lorrevik.jbook.di.SchoolComponentImpl;
import com.lorrevik.jbook.di2.SchoolListModule;
import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.presenter.SchoolPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SchoolFragment extends BaseSwipeBackFragment<SchoolPresenter> implements PayContract.View2, OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.topbar) QMUITopBar mTopBar;
  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.emptyView) View mEmptyView;
  @BindView(R.id.radioGroup) RadioGroup radioGroup;

  /**
   * The default "ALL" matches button1, so the first load uses the same filter as the first radio
   * choice.
   */
  private String currentFilter = "ALL";

  public static SchoolFragment newInstance() {
    return new SchoolFragment();
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    SchoolComponentImpl.builder().appComponent(appComponent).schoolListModule(new SchoolListModule(this)).build().inject(this);
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The inflated layout is wrapped by attachSwipeBack, and the wrapper is returned as the
    // fragment's root view.
    return attachSwipeBack(inflater.inflate(R.layout.fragment_school, container, false));
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    initTopBar();
    initFilterListener();
    mPresenter.setupRecyclerView(mRecyclerView);
    // Triggers onRefresh through the listener set in initFilterListener, so the first page loads
    // with "ALL".
    mRefreshLayout.autoRefresh();
  }

  private void initTopBar() {
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
    mTopBar.setTitle(R.string.school);
  }

  private void initFilterListener() {
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);

    // A filter change always reloads from the first page (refresh = true). An id that matches no
    // case leaves currentFilter as it was but still triggers the reload.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.button1:
          currentFilter = "ALL";
          break;
        case R.id.button2:
          currentFilter = "NEARBY";
          break;
        case R.id.button3:
          currentFilter = "POPULARITY";
          break;
      }
      mPresenter.requestSchools(true, currentFilter);
    });
  }

  @Override public void showMessage(@NonNull String message) {
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override public void showPayResult(boolean success) {
    mEmptyView.setVisibility(success ? View.VISIBLE : View.GONE);
  }

  /**
   * Called by the presenter once a request finishes. It stops the header animation started by a
   * refresh.
   */
  @Override public void finishRefresh() {
    mRefreshLayout.finishRefresh();
  }

  /**
   * Stops the footer animation started by a load-more request.
   */
  @Override public void finishLoadMore() {
    mRefreshLayout.finishLoadMore();
  }

  /**
   * Lets the presenter push a fragment onto this fragment's stack.
   */
  @Override public void startPayFragment(me.yokeyword.fragmentation.ISupportFragment fragment) {
    startFragment(fragment);
  }

  @Override public Activity provideActivity() {
    return activity;
  }

  /**
   * Passes false to ask for the next page with the current filter. onRefresh passes true to start
   * over.
   */
  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // A callback with no injected presenter is ignored instead of failing.
    if (mPresenter != null) {
      mPresenter.requestSchools(false, currentFilter);
    }
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    if (mPresenter != null) {
      mPresenter.requestSchools(true, currentFilter);
    }
  }

  /**
   * Both loading methods do nothing; progress shows only through the refresh layout's header and
   * footer.
   */
  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }
}
