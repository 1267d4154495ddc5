/*
 * Wraps a ProfileContract.View2 and builds login objects from its activity: a loading dialog, the
 * QQ and WeChat SDK clients and a WeChat auth request, plus the ProfileContract.Model binding. The
 * methods that use the activity dereference view, so the module must be built with a non-null
 * view.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.lorrevik.jbook.mvp.model.UpdateInfoModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class LoginModule2 {

    private ProfileContract.View2 view;

    public LoginModule2(ProfileContract.View2 view) {
        this.view = view;
    }

    public ProfileContract.View2 getView() {
        return view;
    }

    QMUITipDialog provideLoadingDialog() {
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    Tencent provideTencent() {
        return Tencent.createInstance("YOUR_QQ_APP_ID", view.provideActivity());
    }

    IWXAPI provideWxApi() {
        return WXAPIFactory.createWXAPI(view.provideActivity(), "YOUR_WX_APP_ID", true);
    }

    /**
     * Creates a new request on each call with the user-info scope and a fixed state, so a caller
     * can change one request without affecting later ones.
     */
    SendAuth.Req provideSendAuthReq() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jbook_wx_login";
        return req;
    }


    /**
     * Passes the injected UpdateInfoModel through unchanged, typed as ProfileContract.Model.
     */
    public ProfileContract.Model providePresenter(UpdateInfoModel model) {
        return model;
    }
}
