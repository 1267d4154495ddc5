/*
 * Drives profile editing. It sends edited user data, phone binding and QQ or WeChat account
 * binding to the model, and uploads a new avatar image. All server calls follow one pattern: the
 * request runs on the io scheduler with retries, loading is shown and hidden on the main thread,
 * and the subscription is tied to the view's lifecycle. On success the local User is changed and
 * saved, then an empty Tag is posted on the "updateInfo" EventBus tag. QQ login results come back
 * into this object through its IUiListener methods, and onComplete hands the openid to
 * bindThirdPartyAccount.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.model.Tag;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.oss.OssUploader;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class UpdateInfoPresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View2> implements IUiListener{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    Tencent tencent;
    @Inject
    SendAuth.Req sendAuthRequest;
    @Inject
    IWXAPI wxApi;


    @Inject
    public UpdateInfoPresenter(ProfileContract.Model model, ProfileContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 注册微信应用，并保存IWXAPI实例供全局使用
     */
    public void registerWxApp(){
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        JBookConstants.wx_api=wxApi;
    }

    /**
     * On code 1 the openId is shown through showNickname, and the matching flag on the stored user
     * is set to "YES" and saved. A platform other than "WECHAT" or "QQ" still saves and posts, but
     * sets no flag. Any other code shows the server's data text.
     */
    public void bindThirdPartyAccount(final String loginName,final String openId,final String platform){
        mModel.bindUser(loginName,openId,platform)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> res) {
                        if(res.getCode()==1){
                            mRootView.showNickname(openId);
                            User currentUser = AppHelper.getUser();
                            if("WECHAT".equals(platform)){
                                currentUser.setWechat("YES");
                            }else if("QQ".equals(platform)){
                                currentUser.setQq("YES");
                            }
                            currentUser.save();
                            EventBus.getDefault().post(new Tag(), "updateInfo");
                        }else {
                            mRootView.showMessage(res.getData());
                        }
                    }
                });
    }

    /**
     * The server's data text is shown whatever the code. Only code 1 marks the stored user's phone
     * flag "YES", stores the number, saves, and posts the update event.
     */
    public void bindPhone(final String loginName, final String telephone,String verifyCode){
        mModel.compareBindCode(loginName,telephone,verifyCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> res) {
                        mRootView.showMessage(res.getData());
                        if(res.getCode()==1){
                            User currentUser = AppHelper.getUser();
                            currentUser.setPhone("YES");
                            currentUser.setTelephone(telephone);
                            currentUser.save();
                            //修改完用户信息之后发出消息，更新视图
                            EventBus.getDefault().post(new Tag(), "updateInfo");
                        }
                    }
                });
    }

    /**
     * Sends the whole user serialized by fastjson. On code 1 it saves the passed object itself,
     * not the one from AppHelper.getUser, then posts the update event and calls showSaving;
     * otherwise it calls showSaveFailure.
     */
    public void updateUserInfo(final User user){
        mModel.updateUserBasicdata(JSON.toJSONString(user))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<String> res) {
                        if(res.getCode()==1){
                            user.save();
                            //修改完用户信息之后发出消息，更新视图
                            EventBus.getDefault().post(new Tag(), "updateInfo");
                            mRootView.showSaving();
                        }else {
                            mRootView.showSaveFailure();
                        }
                    }
                });
    }

    /**
     * Loading is shown before the upload starts and hidden on success or failure, and progress is
     * ignored. On success the returned URL is only passed to showAvatar; it is not written into
     * any User here.
     */
    public void uploadHeadPic(final String filePath){
        mRootView.showLoading();
        OssUploader.getInstance().uploadImage(filePath, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                mRootView.hideLoading();
                mRootView.showAvatar(url);
            }

            @Override
            public void onFailure2(String code) {
                mRootView.hideLoading();
                mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.update_headpic_faliure));
            }

            @Override
            public void onProgress(int current, int target) {

            }
        });
    }

    /**
     * Uses the same wxApi instance that registerWxApp registers and publishes.
     */
    public void sendWxLoginRequest(){
        wxApi.sendReq(sendAuthRequest);
    }

    /**
     * 腾讯qq第三方登录
     */
    public void loginWithQq(){
        String scope = "all";
        // Passes this presenter as the listener, so the outcome arrives in onComplete, onError or
        // onCancel below.
        tencent.login(mRootView.provideActivity(),scope,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }


    @Override
    public void onComplete(Object arg0) {
        AppHelper.i("Tencent->onComplete");
        if(arg0 == null){
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return;
        }
        JSONObject jsonResponse = (JSONObject) arg0;
        if (jsonResponse!=null && jsonResponse.length() == 0) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return;
        }
        try {
            String accessToken = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            String openId = jsonResponse.getString("openid");
            if(!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)){
                tencent.setAccessToken(accessToken,expires);
                tencent.setOpenId(openId);
                bindThirdPartyAccount(AppHelper.getUser().getLoginName(),openId,"QQ");
            }
        } catch (Exception e) {
            Timber.tag(TAG).d("Tencent->onComplete->"+e.getMessage());
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
        }
    }


    @Override
    public void onError(UiError arg0) {

    }

    @Override
    public void onCancel() {

    }
}
