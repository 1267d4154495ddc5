/*
 * Payment-management screen, opened from the privacy screen's pay-manage row, with a top bar and
 * two tappable rows for Alipay and WeChat Pay. Dagger injects its presenter through
 * PayManageModule. The View2 callbacks route messages to a snackbar and intents to ArmsUtils.
 */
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

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.di.component.PayManageComponentImpl;
import com.lorrevik.jbook.di2.PayManageModule;
import com.lorrevik.jbook.mvp.contract.MessageContract;
import com.lorrevik.jbook.mvp.presenter.PayManagePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PayManageFragment extends SwipeBackFragment<PayManagePresenter> implements MessageContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static PayManageFragment newInstance() {
        return new PayManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter. It must run before the presenter is used.
        PayManageComponentImpl.builder().initialize(appComponent)
                .payManageModule(new PayManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the inflated layout after passing it through attachSwipeBack from the base
        // class.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_pay_manage, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        // The back button hands off to the host activity's back handling rather than popping the
        // fragment here.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.pay_manage);
    }

    @OnClick(R.id.aliPay)
    public void aliPayClick(View view) {

    }

    @OnClick(R.id.wechatPay)
    public void wechatPayClick(View view) {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
