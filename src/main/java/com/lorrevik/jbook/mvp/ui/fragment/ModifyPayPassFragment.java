/*
 * Hosts a screen with only a top bar: it inflates its layout, adds a back button and title, and
 * injects its presenter through ModifyPayPassComponent with a module wrapping this fragment as the
 * view. Messages go to a snackbar, intents start activities through ArmsUtils, and the loading
 * hooks do nothing.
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

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.di.ModifyPayPassComponent;
import com.lorrevik.jbook.di2.ModifyPayPassModule;
import com.lorrevik.jbook.mvp.contract.ShareContract;
import com.lorrevik.jbook.mvp.presenter.ModifyPayPassPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * ================================================
 * 修改支付密码
 * ================================================
 */
public class ModifyPayPassFragment extends SwipeBackFragment<ModifyPayPassPresenter> implements ShareContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static ModifyPayPassFragment newInstance() {
        // Unlike newInstance in MineFragment, no argument bundle is set, so getArguments() returns
        // null here.
        return new ModifyPayPassFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view, so the presenter calls back into
        // showMessage and launchActivity; this must run before mPresenter is used.
        ModifyPayPassComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ModifyPayPassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_modify_pay_pass, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.modify_pay_pass);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here; otherwise the activity is started through ArmsUtils rather
        // than this fragment's own context.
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
