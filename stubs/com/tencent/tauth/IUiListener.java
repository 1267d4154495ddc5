package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's IUiListener: the answer of a QQ call (sign-in, user info) as a
 * JSONObject, a failure, or the user cancelling.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
