package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the QQ SDK's Tencent (sign-in is a stand-in by decision): QQ and its servers are
 * played by this class for the QQ user a run gives it with {@link #answerAs}. login answers the
 * listener on the main thread as QQ does once the user agrees: {access_token, expires_in, openid}
 * (or onCancel when no user is given); UserInfo answers that user's profile. An answer that comes
 * back as an activity result (key "key_response", JSON) is read by onActivityResultData.
 */
public class Tencent {
    /** Request codes of the QQ sign-in activity results. */
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;

    private static Account account;

    private final String appId;
    private final QQToken token = new QQToken();

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * The QQ user who signs in from now on (null: the user cancels). The profile fields are what
     * QQ answers for that user.
     */
    public static synchronized void answerAs(String openId, String nickname, String gender, String figureUrl) {
        account = openId == null ? null : new Account(openId, nickname, gender, figureUrl);
    }

    static synchronized Account account() {
        return account;
    }

    public static Tencent createInstance(String appId, Context context) {
        // This gives a new instance, with no session, on every call; the SDK hands back one shared
        // instance per app id.
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        final Account user = account();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onCancel();
                return;
            }
            try {
                JSONObject response = new JSONObject();
                response.put("ret", 0);
                response.put("openid", user.openId);
                response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                // A fixed 7776000 seconds (7776000 / 86400 = 90 days), sent as a string.
                response.put("expires_in", "7776000");
                response.put("pay_token", "");
                listener.onComplete(response);
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        });
    }

    /** Reads a sign-in answer delivered as an activity result; false when there is none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (data == null || (requestCode != REQUEST_LOGIN && requestCode != REQUEST_APPBAR)) {
            return false;
        }
        String response = data.getStringExtra("key_response");
        if (response == null) {
            if (resultCode == Activity.RESULT_CANCELED && listener != null) {
                listener.onCancel();
            }
            return resultCode == Activity.RESULT_CANCELED;
        }
        try {
            if (listener != null) {
                listener.onComplete(new JSONObject(response));
            }
        } catch (JSONException e) {
            if (listener != null) {
                listener.onError(new UiError(-4, "json error", response));
            }
        }
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getAppId() {
        return appId;
    }

    /** A QQ user as QQ knows it. */
    static final class Account {
        final String openId;
        final String nickname;
        final String gender;
        final String figureUrl;

        Account(String openId, String nickname, String gender, String figureUrl) {
            this.openId = openId;
            this.nickname = nickname;
            this.gender = gender;
            this.figureUrl = figureUrl;
        }
    }
}
