/*
 * Recharge screen with a top bar, an amount field with a clear button, and Alipay and WeChat Pay
 * rows whose check images act as a two-way choice. Clicking either row swaps the two images so the
 * tapped one shows as checked. The selection lives only in those images. Injection goes through
 * RechargeModule, and the View2 callbacks route messages and intents through ArmsUtils.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.di.RechargeComponentImpl;
import com.lorrevik.jbook.di2.RechargeModule;
import com.lorrevik.jbook.mvp.contract.FeedbackContract;
import com.lorrevik.jbook.mvp.presenter.RechargePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RechargeFragment extends SwipeBackFragment<RechargePresenter> implements FeedbackContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    /**
     * Checked and unchecked icons are swapped by the click handlers; no field records which method
     * is chosen.
     */
    @BindView(R.id.aliPayChecked)
    ImageView aliPayChecked;
    @BindView(R.id.wechatPayChecked)
    ImageView wechatPayChecked;
    /**
     * Cleared by deleteClick; nothing in this class reads its text.
     */
    @BindView(R.id.editMoney)
    EditText editMoney;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Unlike the other screens here, this builder takes the app component through
        // appComponent() rather than initialize().
        RechargeComponentImpl.builder().appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_recharge, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.recharge);
    }

    /**
     * Sets Alipay checked and WeChat unchecked, so after any tap exactly one shows checked; repeat
     * taps change nothing.
     */
    @OnClick(R.id.aliPay)
    public void aliPayClick(View view) {
        aliPayChecked.setImageResource(R.mipmap.sex_checked);
        wechatPayChecked.setImageResource(R.mipmap.sex_unchecked);
    }

    @OnClick(R.id.wechatPay)
    public void wechatPayClick(View view) {
        aliPayChecked.setImageResource(R.mipmap.sex_unchecked);
        wechatPayChecked.setImageResource(R.mipmap.sex_checked);
    }

    @OnClick(R.id.btnDelete)
    public void deleteClick(View view) {
        // Passing null clears the field, since a TextView treats null text as empty.
        editMoney.setText(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Fails fast on a null message before showing the snackbar.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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
