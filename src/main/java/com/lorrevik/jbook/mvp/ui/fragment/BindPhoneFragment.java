/*
 * Screen for entering a phone number and a verification code. setupFragmentComponent builds a
 * Dagger component with this fragment as the view, supplying the BindPhonePresenter that sends the
 * code. The presenter drives the get-code button as a countdown through showProgress and
 * hideLoading. One text watcher on both fields enables confirm only when both hold non-blank text;
 * confirm posts the trimmed number and code on the EventBus under "bindPhone" and closes the
 * screen, leaving the binding to that event's subscriber.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.TextPair;
import com.lorrevik.jbook.di.DaggerBindPhoneComponent;
import com.lorrevik.jbook.di2.BindPhoneModule;
import com.lorrevik.jbook.mvp.contract.UploadContract;
import com.lorrevik.jbook.mvp.presenter.BindPhonePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class BindPhoneFragment extends SwipeBackFragment<BindPhonePresenter> implements TextWatcher,UploadContract.View2{

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.editPhone)
    EditText editPhone;

    @BindView(R.id.editCode)
    EditText editCode;

    @BindView(R.id.btnGet)
    Button btnGet;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    QMUITipDialog loadingDialog;


    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();

        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // The module is handed this fragment so the presenter it builds reports back through
        // UploadContract.View2.
        DaggerBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_bind_phone, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();

        bindTextWatchers();
    }

    private void initTopBar() {

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            activity.onBackPressed();
        });
        mTopBar.setTitle(R.string.phone);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Called with the remaining time; the button stays disabled and shows that value through
     * count_down_time until hideLoading runs.
     */
    @Override
    public void showProgress(long millisUntilFinished) {

        btnGet.setEnabled(false);
        btnGet.setText(String.format(getString(R.string.count_down_time),millisUntilFinished));

    }

    /**
     * Ends the countdown by re-enabling the button and restoring its get-code label.
     */
    @Override
    public void hideLoading() {

        btnGet.setEnabled(true);
        btnGet.setText(getString(R.string.get_code));
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity,message);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read on every change, because this one watcher serves both of them.
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();

        // Example: phone "  " with code "1234" fails because the trimmed phone is empty, so
        // confirm stays disabled.
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) &&
                phone.trim().length() > 0 && code.trim().length() > 0) {

            btnConfirm.setEnabled(true);
        }else {
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void bindTextWatchers() {

        // Uses editPhone and editCode, so it must run after the views are bound.
        editPhone.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
    }

    @OnClick(R.id.btnGet)
    void obtion() {
        // The phone text is passed untrimmed to the presenter.
        mPresenter.sendCode(editPhone.getText().toString());
    }

    @OnClick(R.id.btnConfirm)
    void confirmClick(View view) {

        TextPair textPair = new TextPair();
        // The code goes in description and the phone number in title; subscribers to "bindPhone"
        // must read them that way round.
        textPair.description = editCode.getText().toString().trim();
        textPair.title = editPhone.getText().toString().trim();

        EventBus.getDefault().post(textPair,"bindPhone");

        // Closes the screen right after posting, without waiting for any result.
        activity.onBackPressed();
    }
}
