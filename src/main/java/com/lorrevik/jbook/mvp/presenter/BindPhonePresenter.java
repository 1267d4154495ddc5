/*
 * Sends a phone-binding verification code and drives the resend countdown on the view. sendCode
 * validates the number, calls the model, and on a success code starts a 60-second CountDownTimer.
 * The timer is kept in a field so a later send or onDestroy can cancel it. onDestroy also drops
 * the injected references.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.UploadContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BindPhonePresenter extends BasePresenter<UploadContract.Model, UploadContract.View2> {

  RxErrorHandler errorHandler;
  com.jess.arms.integration.AppManager appManager;
  Application application;
  private CountDownTimer countDownTimer;

  public BindPhonePresenter(UploadContract.Model model, UploadContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * Input that is null, empty or only whitespace gets one message, and text failing
   * CommonUtils.isPhoneNumber gets another; in both cases no request is made.
   */
  public void sendCode(String phone) {
    if (TextUtils.isEmpty(phone) || (phone.trim().length() == 0)){
      mRootView.showMessage(com.jess.arms.utils.ArmsUtils.getString(application, R.string.error_input_phone));
      return;
    }
    if (!CommonUtils.isPhoneNumber(phone)){
      mRootView
          .showMessage(com.jess.arms.utils.ArmsUtils.getString(application, R.string.error_input_phone_legal));
      return;
    }
    // The request runs on the io scheduler and is retried up to 3 times with a 2-second delay.
    // doOnSubscribe sits before subscribeOn(mainThread) so showLoading runs on the main thread,
    // and dismissLoading runs after either success or error.
    mModel.obtainBindCode(phone).subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> mRootView.dismissLoading())
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
          @Override public void onNext(BaseRes<String> res) {
            handleResponse(res);
          }

          public void handleResponse(BaseRes<String> res) {
            // A code of 1 counts as success; in both branches the server's data string is shown as
            // the message.
            if (res.getCode() == 1){
              mRootView.showMessage(res.getData());
              // 60-second countdown, reporting the remaining seconds on each tick; an earlier one
              // is cancelled first.
              if (countDownTimer != null){
                countDownTimer.cancel();
              }
              countDownTimer = new CountDownTimer(60000, 1000) {
                @Override public void onTick(long l) {
                  // Milliseconds left become whole seconds, so a tick with 59,400 ms remaining
                  // reports 59.
                  long phoneCode = l / 1000;
                  mRootView.showProgress(phoneCode);
                }
                @Override public void onFinish() {
                  mRootView.hideLoading();
                }
              }.start();
            } else {
              mRootView.showMessage(res.getData());
            }
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops further ticks from reaching a destroyed view.
    if (countDownTimer != null){
      countDownTimer.cancel();
      countDownTimer = null;
    }
    this.errorHandler = null;
    this.appManager = null;
    this.application = null;
  }
}
