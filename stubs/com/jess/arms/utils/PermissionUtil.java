package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for MVPArms' PermissionUtil. There is no permission library here: the permissions
 * are checked with ContextCompat and the result is reported to the callback.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * @param rxPermissions the caller's RxPermissions; not needed, the check goes through ContextCompat
     */
    public static void requestPermission(RequestPermission requestPermission, Object rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getCurrentActivity();
        Context context = activity != null ? activity : appManager.getApplication();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Checks only; MVPArms requests through RxPermissions, so here no prompt appears and
            // never-ask-again is never reported.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
        } else {
            requestPermission.onRequestPermissionFailure(denied);
        }
    }
}
