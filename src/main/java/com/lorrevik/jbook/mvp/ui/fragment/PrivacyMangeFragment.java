/*
 * Privacy-management menu with a top bar and two rows, one opening ModifyPayPassFragment and one
 * opening PayManageFragment through startFragment. Its presenter is injected through
 * PrivacyManageModule. The View2 callbacks show messages in a snackbar and launch intents through
 * ArmsUtils.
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
import com.lorrevik.jbook.di.component.PrivacyMangeComponentImpl;
import com.lorrevik.jbook.di2.PrivacyManageModule;
import com.lorrevik.jbook.mvp.contract.HistoryContract;
import com.lorrevik.jbook.mvp.presenter.PrivacyMangePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PrivacyMangeFragment extends SwipeBackFragment<PrivacyMangePresenter> implements HistoryContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static PrivacyMangeFragment newInstance() {
        return new PrivacyMangeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects mPresenter.
        PrivacyMangeComponentImpl.builder().initialize(appComponent)
                .privacyManageModule(new PrivacyManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_privacy_mange, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        // The back button uses the host activity's back handling.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.privacy_manage);
    }

    @OnClick(R.id.modifyPayPass)
    public void modifyPayPassClick(View view) {
        // Each tap creates a fresh ModifyPayPassFragment and pushes it through the base class's
        // startFragment.
        startFragment(ModifyPayPassFragment.newInstance());
    }

    @OnClick(R.id.payManage)
    public void payManageClick(View view) {
        // Opens the payment screen whose rows are bound in PayManageFragment_ViewBinding.
        startFragment(PayManageFragment.newInstance());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the snackbar is shown.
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
