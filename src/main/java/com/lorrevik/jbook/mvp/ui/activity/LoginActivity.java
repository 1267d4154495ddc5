/*
 * Runs the sign-in screen. A user who already has a login name goes straight to MainActivity.
 * Otherwise the phone and code fields control whether the login button is enabled, and the buttons
 * ask the presenter for an SMS code, a phone login, or a WeChat, QQ or Weibo login. The presenter
 * answers through View2 callbacks that run the code-button countdown, toggle the loading dialog,
 * open the "/user/perfectInfo" route with third-party user data, or move on to the main screen.
 * Third-party sign-in results come back through onActivityResult, and event-bus messages either
 * close the screen or deliver a WeChat code.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.model.Divider;
import com.lorrevik.jbook.app.model.SummaryHolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.LoginComponent;
import com.lorrevik.jbook.di2.LoginModule;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.mvp.presenter.LoginPresenter;
import com.tencent.tauth.Tencent;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements TextWatcher, WechatLoginContract.View2 {
    @BindView(R.id.editPhone) EditText editPhone;
    @BindView(R.id.editCode) EditText editCode;
    @BindView(R.id.btnLogin) Button btnLogin;
    @BindView(R.id.btnGet) Button btnGet;
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;

    @OnClick(R.id.btnLogin)
    void login() {
        // Always sends "PHONE" as the login type with the raw field text. The button is enabled
        // only while both fields hold non-blank text.
        mPresenter.login("PHONE", editPhone.getText().toString(), editCode.getText().toString());
    }

    @OnClick(R.id.btnGet)
    void obtion() {
        mPresenter.sendSmsCode(editPhone.getText().toString());
    }

    @OnClick(R.id.llWechat)
    void loginWithWechat() {
        mPresenter.launchWechatLogin();
    }

    @OnClick(R.id.llQQ)
    void loginWithQQ() {
        mPresenter.launchQqLogin();
    }

    @OnClick(R.id.llWeibo)
    void loginWithWeibo() {
        mPresenter.launchWeiboLogin();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A blank stored login name means nobody is signed in, so the form is prepared. Any other
        // value skips the form entirely.
        if (CommonUtils.isBlank(AppHelper.getUser().getLoginName())) {
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
            addTextWatchers();
        } else {
            jumpToMain();
        }
    }

    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack, so back from the main screen
        // does not return here.
        finish();
    }

    private void addTextWatchers() {
        editPhone.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
    }

    @Override
    public void showWechatInfo(String type, String loginName, String nickname, String sex, String headpic) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/perfectInfo")
                .withString("user_type", type)
                .withString("loginName", loginName)
                .withString("nickname", nickname)
                .withString("sex", sex)
                .withString("headpic", headpic)
                .navigation();
    }

    @Override
    public void hideLoading() {
        jumpToMain();
    }

    @Override
    public void showProgress(long countdown) {
        // Keeps the code button disabled while the countdown runs. For example, a countdown of 60
        // is formatted into count_down_time. showError re-enables the button with the get-code
        // label.
        btnGet.setEnabled(false);
        btnGet.setText(String.format(getString(R.string.count_down_time), countdown));
    }

    @Override
    public void showError() {
        btnGet.setEnabled(true);
        btnGet.setText(getString(R.string.get_code));
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity watches both fields, so an edit in either one re-checks both. For example,
        // phone "138" with code "  " trims the code to length 0, which disables login.
        String mobile = editPhone.getText().toString();
        String code = editCode.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || mobile.trim().length() <= 0 || code.trim().length() <= 0) {
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are handed to the Tencent SDK together with the presenter.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mPresenter);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, also goes to the presenter's SSO handler after
        // super has run.
        mPresenter.getSsoHandler().authorizeCallBack(requestCode, resultCode, data);
    }

    @Subscriber(tag = "closeLogin")
    public void closeLogin(Divider divider) {
        // Closes the login screen when a "closeLogin" event arrives; the Divider payload is not
        // read.
        finish();
    }

    @Subscriber(tag = "weChatCode")
    public void weChatCode(SummaryHolder holder) {
        AppHelper.i("get code");

        // Exchanges the received WeChat code, carried in holder.summary, using the
        // "authorization_code" grant type.
        mPresenter.requestWechatAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET",
                "authorization_code", holder.summary);
    }
}
