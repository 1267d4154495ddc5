package com.lorrevik.jbook.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.di.component.PayManageComponentImpl;
import com.lorrevik.jbook.di2.PayManageModule;
import com.lorrevik.jbook.mvp.contract.MessageContract;
import com.lorrevik.jbook.mvp.presenter.PayManagePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Screen listing payment methods; both payment buttons are wired to empty click handlers.
 */
public class PayManageFragment extends SwipeBackFragment<PayManagePresenter> implements MessageContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static PayManageFragment newInstance() {
        return new PayManageFragment();
    }

    /**
     * Builds the injection graph with this fragment as the view, filling the presenter before the
     * view is used.
     */
    @Override
    public void a(@NonNull a_2 appComponent) {
        PayManageComponentImpl.builder().initialize(appComponent)
                .payManageModule(new PayManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_pay_manage, container, false));
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.c().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.a(R.string.pay_manage);
    }

    @OnClick(R.id.aliPay)
    public void aliPayClick(View view) {

    }

    @OnClick(R.id.wechatPay)
    public void wechatPayClick(View view) {

    }


    /**
     * Passes a message to both helper calls in turn; their effect lies in the helpers.
     */
    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.g.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    /**
     * Passes the intent to both helper calls in turn.
     */
    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.d.g.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void b() {

    }

    @Override
    public void k_() {

    }

}
