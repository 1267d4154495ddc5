/*
 * Shows the phone-unbinding screen: initView inflates its layout wrapped for swipe-back, and
 * initData adds a back button and a title to the top bar. It extends SwipeBackFragment without a
 * presenter type, and setupFragmentComponent has no body, so nothing is injected.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * <p>Package:com.lorrevik.jbook.mvp.ui.fragment 解绑手机</p>
 *
 */
public class UnBindPhoneFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_unbind_phone, container, false));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        // Back goes through the activity's onBackPressed, matching the system back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.unbind_phone);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
