package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Stand-in for update_app's UpdateAppManager: checkNewApp(callback) asks the update URL through
 * the HttpManager, lets the callback parse the answer, and offers a newer version with
 * showDialogFragment(): a dialog with the update log whose update button opens the APK's URL.
 */
public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final com.vector.update_app.listener.ExceptionHandler exceptionListener;
    private final boolean post;
    /**
     * In this stub the theme colour is stored but never read, so the update dialog keeps the
     * platform's default look, unlike the library, which tints its update dialog with this colour.
     */
    private final int themeColor;
    private final com.vector.update_app.listener.IUpdateDialogFragmentListener dialogListener;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        exceptionListener = builder.exceptionListener;
        post = builder.post;
        themeColor = builder.themeColor;
        dialogListener = builder.dialogListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    updateApp = callback.parseJson(result);
                } catch (Exception e) {
                    if (exceptionListener != null) {
                        exceptionListener.onException(e);
                    }
                    callback.noNewApp("解析更新信息失败");
                    return;
                }
                if (updateApp != null && updateApp.isUpdate()) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                if (exceptionListener != null) {
                    exceptionListener.onException(new Exception(error));
                }
                callback.noNewApp(error);
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, new HashMap<String, String>(), answer);
        } else {
            httpManager.asyncGet(updateUrl, new HashMap<String, String>(), answer);
        }
    }

    /** Offers the update found. */
    public void showDialogFragment() {
        if (updateApp == null || activity == null || activity.isFinishing()) {
            return;
        }
        final UpdateAppBean bean = updateApp;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(bean.updateDefDialogTitle) ? bean.newVersion : bean.updateDefDialogTitle)
                .setMessage(bean.updateLog)
                .setCancelable(!bean.constraint)
                .setPositiveButton("立即升级", (d, which) -> {
                    try {
                        // In this stub the update button only hands the APK's URL to whatever app
                        // can view it, unlike the library, which downloads the APK itself with
                        // progress and then offers to install it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.apkFileUrl)));
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        if (exceptionListener != null) {
                            exceptionListener.onException(e);
                        }
                    }
                });
        if (!bean.constraint) {
            dialog.setNegativeButton("以后再说", (d, which) -> {
                if (dialogListener != null) {
                    dialogListener.onUpdateNotifyDialogCancel(bean);
                }
            });
        }
        dialog.show();
    }

    /** Stand-in for UpdateAppManager.Builder. */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private com.vector.update_app.listener.ExceptionHandler exceptionListener;
        private boolean post;
        private int themeColor;
        private com.vector.update_app.listener.IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(com.vector.update_app.listener.ExceptionHandler listener) {
            this.exceptionListener = listener;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(com.vector.update_app.listener.IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
