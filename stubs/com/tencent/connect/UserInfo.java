package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's UserInfo (sign-in is a stand-in by decision): answers the profile of
 * the signed-in QQ user ({ret, nickname, gender, figureurl_qq_1, figureurl_qq_2}) from the user
 * the run gave the Tencent stand-in; an invalid session answers onError.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject profile = com.tencent.tauth.StandInProfiles.profileOf(token);
            if (profile == null) {
                listener.onError(new UiError(100030, "invalid session", null));
            } else {
                listener.onComplete(profile);
            }
        });
    }
}
