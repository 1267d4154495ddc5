/*
 * Shows the transaction-record list screen inside a swipe-back container, with a top bar whose
 * back button returns through the activity. setupFragmentComponent builds a Dagger component from
 * the app component and a TransactionRecordModule created with this fragment, then injects into
 * it. initView inflates the shared fragment_list layout, whose refresh layout, recycler view and
 * empty view are bound by TransactionRecordFragment_ViewBinding. initData then titles the top bar,
 * so it relies on mTopBar already being bound.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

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
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.di.DaggerTransactionRecordComponent;
import com.lorrevik.jbook.di2.TransactionRecordModule;
import com.lorrevik.jbook.mvp.contract.PlaceholderContract;
import com.lorrevik.jbook.mvp.presenter.TransactionRecordPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements the View2 contract for its presenter and SmartRefreshLayout's refresh and load-more
 * listener interfaces.
 */
public class TransactionRecordFragment extends SwipeBackFragment<TransactionRecordPresenter> implements PlaceholderContract.View2, OnLoadMoreListener,OnRefreshListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    View mEmptyView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is constructed with this fragment, and the built component then injects this
        // fragment's dependencies.
        DaggerTransactionRecordComponent
                .builder()
                .appComponent(appComponent)
                .transactionRecordModule(new TransactionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachSwipeBack wraps the inflated layout; inflating with attach set to false leaves
        // adding the view to the container to the framework.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        // The back button delegates to the activity, so it behaves like the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.transaction_record);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // 非空校验后提示
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // 非空校验后跳转
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
