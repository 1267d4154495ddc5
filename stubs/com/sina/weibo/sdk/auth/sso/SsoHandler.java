package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK's SsoHandler (sign-in is a stand-in by decision): Weibo is played by
 * this class for the Weibo user (uid) a run gives it with {@link #answerAs}. authorize answers
 * the listener on the main thread as Weibo does once the user agrees, with a new token for that
 * uid valid for a day (cancel when no user is given). The user's profile is what the Weibo web
 * API (users/show.json, served by the backend stand-in) answers for that uid and token.
 */
public class SsoHandler {
    private static String uid;

    private final Activity activity;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    /** The Weibo user (uid) who signs in from now on; null: the user cancels. */
    public static synchronized void answerAs(String weiboUid) {
        uid = weiboUid;
    }

    private static synchronized String uid() {
        return uid;
    }

    /**
     * Opens no Weibo app or web page, unlike the SDK. The uid is read here, so a later answerAs
     * leaves this answer unchanged.
     */
    public void authorize(WbAuthListener listener) {
        final String user = uid();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.cancel();
            } else {
                listener.onSuccess(new Oauth2AccessToken(user, UUID.randomUUID().toString().replace("-", ""),
                        UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + 24L * 3600 * 1000));
            }
        });
    }

    /** Sign-in answers come straight to the listener here, so activity results carry none. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
