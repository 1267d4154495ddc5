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
import com.lorrevik.jbook.di.component.PrivacyMangeComponentImpl;
import com.lorrevik.jbook.di2.PrivacyManageModule;
import com.lorrevik.jbook.mvp.contract.HistoryContract;
import com.lorrevik.jbook.mvp.presenter.PrivacyMangePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Privacy settings screen that opens the pay password and payment management screens.
 */
public class PrivacyMangeFragment extends SwipeBackFragment<PrivacyMangePresenter> implements HistoryContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static PrivacyMangeFragment newInstance() {
        return new PrivacyMangeFragment();
    }

    /**
     * Builds the injection graph with this fragment as the view, filling the presenter before the
     * view is used.
     */
    @Override
    public void a(@NonNull a_2 appComponent) {
        PrivacyMangeComponentImpl.builder().initialize(appComponent)
                .privacyManageModule(new PrivacyManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_privacy_mange, container, false));
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.c().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.a(R.string.privacy_manage);
    }

    /**
     * Each click pushes a fresh fragment instance onto the stack.
     */
    @OnClick(R.id.modifyPayPass)
    public void modifyPayPassClick(View view) {
        startFragment(ModifyPayPassFragment.newInstance());
    }

    @OnClick(R.id.payManage)
    public void payManageClick(View view) {
        startFragment(PayManageFragment.newInstance());
    }

    /**
     * Passes a message to both helper calls in turn.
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
