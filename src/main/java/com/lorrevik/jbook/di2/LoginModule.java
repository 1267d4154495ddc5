/*
 * Produces the login screen's dependencies, and each method builds its object fresh on every call,
 * mostly from the activity the stored view supplies. The view set in the constructor is the only
 * shared state. Every activity-based method therefore needs a non-null view whose provideActivity
 * answers at the moment of the call.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.LoginInfo;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.WechatLoginContract;
import com.lorrevik.jbook.mvp.model.LoginModel;
import com.lorrevik.jbook.oss.LocationHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class LoginModule {
  private WechatLoginContract.View2 view;

  public LoginModule(WechatLoginContract.View2 view) {
    this.view = view;
  }

  WechatLoginContract.View2 getView() {
    return view;
  }

  Tencent provideTencent() {
    return Tencent.createInstance("YOUR_QQ_APP_ID", view.provideActivity());
  }

  SsoHandler provideSsoHandler() {
    return new SsoHandler(view.provideActivity());
  }

  QMUITipDialog provideLoadingDialog() {
    return CommonUtils.createLoadingDialog(view.provideActivity());
  }

  LoginInfo provideLoginInfo() {
    return new LoginInfo();
  }

  IWXAPI provideWxApi() {
    return WXAPIFactory.createWXAPI(view.provideActivity(),
        "YOUR_WECHAT_APP_ID", true);
  }

  RxPermissions provideRxPermissions() {
    return new RxPermissions(view.provideActivity());
  }

  LocationHelper provideAppConfig() {
    return LocationHelper.getInstance();
  }

  /**
   * Builds a new request per call with a fixed scope and a fixed state, so a caller may change the
   * returned object without affecting later ones.
   */
  SendAuth.Req provideWxAuthRequest() {
    final SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "jbook_wx_login";
    return req;
  }

  /**
   * Only retypes the concrete model as the contract interface; no wrapping or copying happens.
   */
  WechatLoginContract.Model bindLoginModel(LoginModel model) {
    return model;
  }
}
