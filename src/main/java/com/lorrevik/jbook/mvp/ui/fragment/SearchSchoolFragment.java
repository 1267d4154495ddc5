/*
 * Shows school search results for a keyword and pages through them. setData stores the keyword and
 * asks the presenter for the first page. onLoadMore asks for the next page with the same keyword.
 * The presenter answers through showSearchResult, which swaps the list and the empty view, and
 * through finishRefresh. setupFragmentComponent must run before initData, because initData already
 * uses mPresenter.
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
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.di.SearchSchoolComponent;
import com.lorrevik.jbook.di2.SearchSchoolModule;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.presenter.SearchSchoolPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * School search tab that loads more pages as the user scrolls; pull-to-refresh is off because a
 * new search comes only from setData.
 */
public class SearchSchoolFragment extends BaseFragment<SearchSchoolPresenter> implements SearchResultContract.View2,
        OnLoadMoreListener {
    /**
     * This and the next two fields are filled by SearchSchoolFragment_ViewBinding.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    /**
     * The same adapter instance the presenter fills (set by the component).
     */
    SchoolAdapter adapter;

    /**
     * The last keyword given to setData. It stays null until then, so a load-more before any
     * search passes null to the presenter.
     */
    private String keyword;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment into the module as the view, then sets mPresenter through the
        // component.
        SearchSchoolComponent.builder()
                .armsComponent(appComponent)
                .searchSchoolModule(new SearchSchoolModule(this))
                .build()
                .inject(this);
    }

    public static SearchSchoolFragment newInstance() {
        return new SearchSchoolFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_refresh_load_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter sets up the list, so the view only hands over its RecyclerView.
        mPresenter.setupRecyclerView(mRecyclerView);
        // Pull-down is disabled, so only load-more can start a load from a gesture.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    public void setData(@Nullable Object keyword) {
        // The argument must be a String or null; any other type throws ClassCastException.
        this.keyword = (String) keyword;
        // true asks for the first page; onLoadMore passes false for the next page.
        mPresenter.loadSchools(true, this.keyword);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showSearchResult(boolean showEmpty) {
        if (showEmpty) {
            // Load-more is switched off while the result is empty, and back on once results exist.
            mRefreshLayout.setEnableLoadMore(false);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter ends every load with this, first page or next page alike.
     */
    @Override
    public void finishRefresh() {
        // Both calls are made because one callback ends both kinds of load, and only the one in
        // progress has anything to finish.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void hideLoading() {

    }

    // Loads the next page of results for the current keyword
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The null check skips a load-more that fires before injection has set the presenter.
        if (null != mPresenter) mPresenter.loadSchools(false, keyword);
    }
}
