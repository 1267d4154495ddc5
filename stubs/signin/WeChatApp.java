package signin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Stand-in for the WeChat app's side of a WeChat sign-in (sign-in is a stand-in by decision).
 * The served WeChat SDK sends the app's SendAuth.Req to the WeChat app, which is not installed
 * where the app runs here, so a run plays the WeChat app: {@link #answer} sends back what WeChat
 * sends once its user agrees, a SendAuth.Resp with an authorisation code, to the app's
 * "&lt;package&gt;.wxapi.WXEntryActivity", in the form the SDK's handleIntent accepts. The code stands
 * for the WeChat user; the WeChat web API (sns/oauth2/access_token, sns/userinfo, served by the
 * backend stand-in) turns it into that user's token, openid and profile.
 */
public final class WeChatApp {
    private WeChatApp() {
    }

    /**
     * Answers a sign-in request: the WeChat user identified by code agrees (code null: the user
     * declines). state is the state the request carried.
     */
    public static void answer(Context context, String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        if (code == null) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = code;
        }
        context.startActivity(answerIntent(context, resp));
    }

    /** The intent WeChat starts the app's entry activity with to deliver resp. */
    public static Intent answerIntent(Context context, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String appPackage = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        String content = "weixin://sendresp?appid=" + context.getPackageName();
        int sdkVersion = Build.SDK_INT;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"));
        intent.putExtras(bundle);
        intent.putExtra(ConstantsAPI.SDK_VERSION, sdkVersion);
        intent.putExtra(ConstantsAPI.APP_PACKAGE, appPackage);
        intent.putExtra(ConstantsAPI.CONTENT, content);
        intent.putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, appPackage));
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        intent.putExtra("_wxapi_command_type", resp.getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
