package com.tencent.tauth;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the QQ stand-in (not in the SDK): the profile QQ's servers give for a valid session of
 * the QQ user the run gave {@link Tencent#answerAs}.
 */
public final class StandInProfiles {
    private StandInProfiles() {
    }

    /** The profile of the token's user, or null when the session is not valid. */
    public static JSONObject profileOf(QQToken token) {
        Tencent.Account user = Tencent.account();
        if (token == null || !token.isSessionValid() || user == null || !user.openId.equals(token.getOpenId())) {
            return null;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("ret", 0);
            o.put("msg", "");
            o.put("nickname", user.nickname == null ? "" : user.nickname);
            o.put("gender", user.gender == null ? "" : user.gender);
            o.put("figureurl_qq_1", user.figureUrl == null ? "" : user.figureUrl);
            // Both sizes get the same URL here, where QQ answers a 40 and a 100 pixel picture.
            o.put("figureurl_qq_2", user.figureUrl == null ? "" : user.figureUrl);
            return o;
        } catch (JSONException e) {
            return null;
        }
    }
}
