/*
 * Signs the user in by phone code or through WeChat, QQ or Weibo, and fills the device and
 * location details that are sent with each login. On creation it registers the WeChat API, asks
 * for permissions and starts a one-shot location fix that writes into loginInfo. Each third-party
 * flow first gets an id from its SDK and calls login with that id. When the server answers 1002,
 * the presenter fetches that provider's profile and passes it to showWechatInfo. Between these
 * steps WeChat keeps its token in wechatAuth, Weibo keeps its token in AccessTokenKeeper, and QQ
 * keeps its session on the Tencent object.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.WechatAuth;
import com.lorrevik.jbook.app.data.entity.WechatUserInfo;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.oss.LocationHelper;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<WechatLoginContract.Model, WechatLoginContract.View2> implements
        AMapLocationListener,WbAuthListener,IUiListener{

    /**
     * These are requested together in onCreate. The location fix starts only from the success
     * callback, so a denial leaves it unstarted.
     */
    private static final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    RxErrorHandler errorHandler;
    com.jess.arms.integration.AppManager appManager;
    Application application;
    Tencent tencent;
    SsoHandler ssoHandler;
    /**
     * Sent as JSON with every login. Device fields are filled in onCreate and location fields when
     * a fix arrives, so a login made before the fix carries no location.
     */
    LoginInfo loginInfo;
    IWXAPI wxApi;
    SendAuth.Req wxAuthRequest;
    LocationHelper locationManager;
    RxPermissions rxPermissions;

    /**
     * Token and openid from the WeChat code exchange. They are kept so that a 1002 reply can fetch
     * the WeChat profile, and the field stays null until requestWechatAccessToken succeeds.
     */
    private WechatAuth wechatAuth;
    /**
     * At most one resend countdown runs at a time: the old one is cancelled before it is replaced,
     * and again on destroy.
     */
    private CountDownTimer countDownTimer;

    public LoginPresenter(WechatLoginContract.Model model, WechatLoginContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the owner's ON_CREATE event. The registered WeChat API is also stored in a shared
     * static field so that other code can reach it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        JBookConstants.wx_api = wxApi;
        locationManager.setLocationListener(this);
        // Both failure callbacks are empty, so denied permissions only mean that no location is
        // recorded.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                locationManager.startLocation();
            }
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        },rxPermissions, errorHandler,permissions);
        // Device id, model and IP are filled right after the permission request starts, whatever
        // its result.
        setDeviceInfo();
    }

    /**
     * 设置设备
     */
    private void setDeviceInfo(){
        loginInfo.setDeviceId(CommonUtils.getDeviceId());
        loginInfo.setDeviceName(Build.MODEL);
        loginInfo.setIp(CommonUtils.getIpAddress2((Context) mRootView.provideActivity()));
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(String phone){
        //预校验
        if (TextUtils.isEmpty(phone) || phone.trim().length()==0) {
            // A null, empty or all-blank number stops here with a message and no request.
            mRootView.showMessage(ArmsUtils.getString(application, R.string.error_input_phone));
            return;
        }
        if (!CommonUtils.isPhoneNumber(phone)) {
            mRootView.showMessage(ArmsUtils.getString(application, R.string.error_input_phone_legal));
            return;
        }
        // Failed calls are retried up to 3 times, 2 seconds apart. Loading shows on subscribe, and
        // hideProgress runs once the call completes or fails.
        mModel.obtainVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseRes<String> baseRes) {
                        handleSmsResponse(baseRes);
                    }

                    public void handleSmsResponse(BaseRes<String> res) {
                        // Code 1 shows the server text and starts a 60-second countdown in
                        // 1-second steps; any other code only shows the server text.
                        if(res.getCode()==1){
                            mRootView.showMessage(res.getData());
                            // An earlier timer is cancelled before a new one replaces the field.
                            if(countDownTimer!=null){
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(60000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Integer division gives whole seconds left; for example,
                                    // 42,500 ms shows 42.
                                    long remain = millisUntilFinished/1000;
                                    mRootView.showProgress(remain);
                                }
                                @Override
                                public void onFinish() {
                                    // Called once the full 60 seconds have run out.
                                    mRootView.showError();
                                }
                            }.start();
                        }else {
                            mRootView.showMessage(res.getData());
                        }
                    }
                });

    }


    /**
     * 通过微信改方发送过来的code获取网页授权的access token
     */
    public void requestWechatAccessToken(String appId, String appSecret, String grantType, String code){
        mModel.getWechatAccessToken(appId,appSecret,grantType,code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WechatAuth>(errorHandler) {

                    @Override
                    public void onNext(WechatAuth wechatAuth) {
                        handleWechatAuth(wechatAuth);
                    }

                    public void handleWechatAuth(WechatAuth auth) {
                        // Stored before login so that a 1002 reply can reuse the token in
                        // loginWithWechat. The openid becomes the login account, with an empty
                        // verification code.
                        wechatAuth = auth;
                        login("WECHAT",auth.getOpenid(),"");
                    }
                });
    }


    /**
     * 登录
     */
    public void login(String type, String account, String verificationCode){
        // Only phone logins check the account format. type must be non-null, since equals is
        // called on it.
        if(type.equals("PHONE")){
            if (!CommonUtils.isPhoneNumber(account)) {
                mRootView.showMessage(ArmsUtils.getString(application, R.string.error_input_phone_legal));
                return;
            }
        }


        // loginInfo is serialised when this call is made, so only the device and location fields
        // set by then are sent.
        mModel.login(type, account, verificationCode,loginInfo.toJSON())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {

                    @Override
                    public void onNext(BaseRes<Object> objectBaseRes) {
                        handleLoginResponse(objectBaseRes);
                    }

                    public void handleLoginResponse(BaseRes<Object> res) {
                        if(res.getCode()==1){//登录成功
                            // Code 1 parses the data as a User and saves it locally before
                            // hideLoading.
                            User user = JSON.parseObject(JSON.toJSONString(res.getData()),User.class);
                            user.save();
                            mRootView.hideLoading();
                        }else if(res.getCode()==1000){//登录失败,显示错误提示信息
                            mRootView.showMessage(res.getData().toString());
                        }else if(res.getCode() == 1002){
                            if("QQ".equals(type)){
                                loginWithQq();
                            }else if("WEIBO".equals(type)){
                                loginWithWeibo();
                            }else if("WECHAT".equals(type)){
                                loginWithWechat();
                            }else {
                                mRootView.showWechatInfo("PHONE",account,null,null,null);
                            }
                        }else {
                            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(), R.string.error_unknown));
                        }
                    }
                });
    }

    /**
     * 使用微信登陆
     */
    private void loginWithWechat() {
        // Without a stored WeChat token there is nothing to query, so the call ends with no
        // message.
        if(wechatAuth==null){
            return;
        }
        mModel.getWechatUserInfo(wechatAuth.getAccess_token(),wechatAuth.getOpenid())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WechatUserInfo>(errorHandler) {

                    @Override
                    public void onNext(WechatUserInfo wechatUserInfo) {
                        handleWechatUserInfo(wechatUserInfo);
                    }
                    public void handleWechatUserInfo(WechatUserInfo info) {
                        String name = info.getNickname();
                        int gender = info.getSex();
                        String avatarUrl = info.getHeadimgurl();
                        // Only sex 1 maps to m; any other value, including 0, maps to f.
                        String genderStr = gender==1?"m":"f";
                        mRootView.showWechatInfo("WECHAT",wechatAuth.getOpenid(),name, genderStr, avatarUrl);
                    }
                });
    }

    /**
     * 使用QQ登陆
     */
    private void loginWithQq(){
        // Needs a live session from the earlier QQ login; otherwise an auth-failure message is
        // shown.
        if(tencent==null || !tencent.isSessionValid()){
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return;
        }
        mRootView.showLoading();
        UserInfo userInfo = new UserInfo(mRootView.provideActivity(),tencent.getQQToken());
        // This listener handles only the profile request, while the presenter's own IUiListener
        // methods handle the login. Each callback moves its view work to the main thread with
        // runOnUiThread.
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                AppHelper.i("Tencent->userInfo->"+o.toString());
                mRootView.provideActivity().runOnUiThread(()->{
                    mRootView.hideProgress();
                    // A missing nickname, gender or figureurl_qq_1 key throws JSONException, which
                    // is reported as an auth failure.
                    JSONObject object = (JSONObject) o;
                    try {
                        String name = object.getString("nickname");
                        String gender = object.getString("gender");
                        String avatarUrl = object.getString("figureurl_qq_1");
                        if(!TextUtils.isEmpty(gender)){
                            // A gender equal to 男 becomes m and any other non-empty value becomes
                            // f; an empty value is passed on as it is.
                            gender = "男".equals(gender)?"m":"f";
                        }
                        mRootView.showWechatInfo("QQ",tencent.getOpenId(),name, gender, avatarUrl);
                    } catch (JSONException e) {
                        mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
                        e.printStackTrace();
                    }
                });

            }

            @Override
            public void onError(UiError uiError) {
                mRootView.provideActivity().runOnUiThread(()->{
                    mRootView.hideProgress();
                    mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
                });
            }
            @Override
            public void onCancel() {
                mRootView.provideActivity().runOnUiThread(()->mRootView.hideProgress());
            }
        });
    }

    /**
     * 使用微博登陆
     */
    private void loginWithWeibo(){
        // Reads back the token saved in onSuccess; an invalid session stops here with an
        // auth-failure message.
        Oauth2AccessToken token = AccessTokenKeeper.readAccessToken(mRootView.provideActivity());
        if(!token.isSessionValid()){
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return ;
        }
        mModel.getWeiboUserShow(token.getToken(),token.getUid())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideProgress())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(errorHandler) {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleWeiboUser(jsonObject);
                    }

                    public void handleWeiboUser(JSONObject user) {
                        try {
                            String name = user.getString("name");
                            String gender = user.getString("gender");
                            String avatarUrl = user.getString("avatar_large");
                            // The Weibo uid is used as the account, and gender is passed on
                            // exactly as Weibo returns it.
                            mRootView.showWechatInfo("WEIBO",token.getUid(),name, gender, avatarUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
                        }

                    }
                });
    }

    /**
     * 启动微信授权服务
     */
    public void launchWechatLogin(){
        // Sends the prepared auth request; the code it yields is what requestWechatAccessToken
        // exchanges for a token.
        wxApi.sendReq(wxAuthRequest);
    }

    /**
     * 启动QQ登陆服务
     */
    public void launchQqLogin(){
        // Asks for all scopes with this presenter as the listener, so the reply arrives in
        // onComplete, onError or onCancel below.
        tencent.login(mRootView.provideActivity(),"all",this);
    }

    /**
     * 启动微博登陆服务
     */
    public void launchWeiboLogin(){
        // The result arrives in onSuccess, cancel or onFailure below.
        ssoHandler.authorize(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so that it stops calling the view after destruction, and the
        // location client is released as well.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        locationManager.destroy();
        wechatAuth = null;
        errorHandler = null;
        appManager = null;
        application = null;
        tencent = null;
        loginInfo = null;
    }

    /**
     * Login callback from the Tencent SDK. A null or empty JSON reply counts as an auth failure.
     * Otherwise the token, expiry and openid are set on the Tencent object, which loginWithQq
     * needs later, and a QQ login is sent with the openid.
     */
    @Override
    public void onComplete(Object o) {
        AppHelper.i("Tencent->onComplete");
        if (o == null) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return ;
        }
        JSONObject jsonResponse = (JSONObject) o;
        if (jsonResponse!=null && jsonResponse.length() == 0) {
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
            return ;
        }
        try {
            String token = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            String openId = jsonResponse.getString("openid");
            // If any of the three values is empty, nothing further happens and no message is
            // shown.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
                login("QQ",openId,"");
            }
        } catch(Exception e) {
            // A missing key throws here; the error is logged and shown as an auth failure.
            timber.log.Timber.tag(TAG).e("Tencent->onComplete->"+e.getMessage());
            mRootView.showMessage(ArmsUtils.getString(mRootView.provideActivity(),R.string.auth_failure));
        }
    }

    @Override
    public void onError(UiError uiError) {
        // QQ login errors and cancellations are only logged.
        AppHelper.e("Tencent->onError->"+uiError.errorDetail);
    }

    @Override
    public void onCancel() {
        AppHelper.e("Tencent->onCancel");
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        AppHelper.i("Weibo->onSuccess->"+token.getUid());
        AccessTokenKeeper.writeAccessToken(mRootView.provideActivity(),token);
        mRootView.provideActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                login("WEIBO",token.getUid(),"");
            }
        });
    }

    @Override
    public void cancel() {
        timber.log.Timber.tag(TAG).d("Weibo->onCancel");
    }

    @Override
    public void onFailure(WbConnectErrorMessage message) {
        AppHelper.e("Weibo->onFailure->"+message.getErrorMessage());
    }

    public SsoHandler getSsoHandler() {
        return ssoHandler;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopping on the first callback makes this a single fix; a null location is ignored.
        locationManager.stopLocation();
        if(amapLocation==null){
            return;
        }
        AppHelper.e("AMapLocation->"+ JSON.toJSONString(amapLocation));
        // Error code 0 marks a usable fix; any other code leaves loginInfo and the shared location
        // unchanged.
        if(amapLocation.getErrorCode()==0){
            loginInfo.setCityAdcode(amapLocation.getCityCode());
            loginInfo.setLatitude(String.valueOf(amapLocation.getLatitude()));
            loginInfo.setLongitude(String.valueOf(amapLocation.getLongitude()));
            loginInfo.setLastLoginCity(amapLocation.getCity());
            loginInfo.setAddress(amapLocation.getAddress());
            // Province and city are joined with a space; for example, province P and city C give
            // "P C".
            loginInfo.setArea(amapLocation.getProvince()+" "+amapLocation.getCity());

            LocationInfo info = new LocationInfo();
            info.setProvince(amapLocation.getProvince());
            info.setCity(amapLocation.getCity());
            info.setCityCode(amapLocation.getCityCode());
            info.setLatitude(amapLocation.getLatitude());
            info.setLongitude(amapLocation.getLongitude());
            // The same fix is also stored for the whole app through AppHelper as a LocationInfo.
            AppHelper.setLocationInfo(info);
        }
    }
}
