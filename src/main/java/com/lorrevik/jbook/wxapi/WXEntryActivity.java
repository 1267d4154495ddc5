package com.lorrevik.jbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.app.model.SummaryHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信回调: WeChat answers the app's requests by starting this activity (the SDK looks for
 * <package>.wxapi.WXEntryActivity). An authorisation the user granted is posted as "weChatCode"
 * (the login screen exchanges the code for a token, the profile screen binds the account); any
 * other answer just closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen that sent the request registered the shared API; a new one is made when the
        // app was restarted in between.
        wxApi = JBookConstants.wx_api != null ? JBookConstants.wx_api
                : WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // false means the intent is not a WeChat answer. The screen closes instead of staying open
        // and empty.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so that getIntent() returns the latest answer, not the first
        // one.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        AppHelper.i("WeChat->onResp->type=" + resp.getType() + ", errCode=" + resp.errCode);
        // Only a granted authorisation is posted. Cancelled or denied ones, and answers of other
        // types, post nothing, so "weChatCode" subscribers only ever get a code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SummaryHolder holder = new SummaryHolder();
            holder.summary = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(holder, "weChatCode");
        }
        finish();
    }
}
