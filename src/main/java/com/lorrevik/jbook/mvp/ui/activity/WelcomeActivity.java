/*
 * Runs the launch screen. It builds the DI component that supplies mPresenter, then asks the
 * presenter to check the app version. The contract callback startWelcomeFlow either shows three
 * intro pages on first run or moves straight on. jumpToNext picks the login screen or the main
 * screen from the stored user's login name and closes this screen. The remaining view methods of
 * the contract do nothing here.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.WelcomeComponent;
import com.lorrevik.jbook.di2.WelcomeModule;
import com.lorrevik.jbook.mvp.contract.LogoutContract;
import com.lorrevik.jbook.mvp.presenter.WelcomePresenter;
import com.lorrevik.jbook.mvp.ui.adapter.ViewPagerAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<WelcomePresenter>
        implements LogoutContract.View2 {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection fills mPresenter, which initData uses afterwards.
        WelcomeComponent.builder().appComponent(appComponent).module(new WelcomeModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        mPresenter.checkAppVersion();
    }


    /**
     * 跳转下一页
     */
    private void jumpToNext() {
        // A blank login name means no one is signed in, so the login screen opens; otherwise the
        // main screen opens.
        if (CommonUtils.isBlank(AppHelper.getUser().getLoginName())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the launch screen, so Back from the next screen does not return here.
        finish();
    }

    /**
     * 开启初始化页面流程
     */
    @Override
    public void startWelcomeFlow() {
        // A value of -1 is treated as first launch. The flag is set to 1 only when the third
        // page's button is pressed, so leaving during the intro shows it again next time.
        if (DataHelper.getIntergerSF(this, "first_flag") == -1) {
            //第一次进入
            List<View> pages = new ArrayList<>();
            View v1 = View.inflate(this, R.layout.view_welcome_1, null);
            View v2 = View.inflate(this, R.layout.view_welcome_2, null);
            View v3 = View.inflate(this, R.layout.view_welcome_3, null);
            // Only the last page has a button that continues the flow.
            v3.findViewById(R.id.btnBegin).setOnClickListener(v -> {
                DataHelper.setIntergerSF(this, "first_flag", 1);
                jumpToNext();
            });
            pages.add(v1);
            pages.add(v2);
            pages.add(v3);
            mViewPager.setAdapter(new ViewPagerAdapter(pages));
        } else {
            jumpToNext();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppHelper.d("onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Only a result code of 0 for request 99 continues to jumpToNext; every other result is
        // just logged.
        if (0 == resultCode) {
            if (99 == requestCode) {
                jumpToNext();
            }
        }
    }

    /**
     * The contract's navigation, message and loading hooks are left empty, so any presenter calls
     * to them have no visible effect.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns this activity, so the presenter side can use it as a context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }
}
