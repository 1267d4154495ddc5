/*
 * Uploads a local image to OSS and returns its public URL through a callback. uploadImage reads
 * the saved STSAuth. If its expiration has passed, it first POSTs to the STS URL with OkHttp and
 * saves the new credentials before it builds a client; otherwise it builds the client from the
 * saved credentials at once. uploadWithClient names the object, starts an async put and reports
 * progress, success or failure. Every callback call is posted to one main-looper Handler, so
 * callers receive them on the UI thread.
 */
package com.lorrevik.jbook.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppContext;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.STSAuth;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OssUploader {
  /**
   * The single shared instance, created lazily by getInstance.
   */
  private static OssUploader instance;
  private Handler handler;

  /**
   * Receives the results of one upload; each method is invoked through the main-thread handler.
   */
  public interface UploadCallback {
    void onProgress(int current, int max);

    void onSuccess(String url);

    void onFailure2(String error);
  }

  /**
   * Builds a new client from one set of temporary STS credentials; the client is created for each
   * upload and not stored.
   */
  private OSS createClient(String accessKeyId, String accessKeySecret, String securityToken) {
    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
    ClientConfiguration config = new ClientConfiguration();
    config.setConnectionTimeout(15000);
    config.setSocketTimeout(15000);
    config.setMaxConcurrentRequest(5);
    config.setMaxErrorRetry(2);
    OSSLog.enableLog();
    // The client is built from the app context, the configured endpoint and the STS credential
    // provider.
    return new com.alibaba.sdk.android.oss.OSSClient(AppContext.getInstance(), OssSettings.endpoint(), credentialProvider);
  }

  private OssUploader() {
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * an instance.
   */
  public static OssUploader getInstance() {
    if (instance == null) {
      synchronized (OssUploader.class) {
        if (instance == null) {
          instance = new OssUploader();
        }
      }
    }
    return instance;
  }

  /**
   * The callback may be null; every use of it is guarded.
   */
  public void uploadImage(final String filePath, final UploadCallback callback) {
    STSAuth stsAuth = STSAuth.getSTSAuth();
    // Expired credentials take the network path below, and the upload starts only after new
    // credentials arrive and are saved.
    if (CommonUtils.isDateExpired(stsAuth.getExpiration())) {
      AppHelper.d("sts验证失效，重新授权");
      // The STS request is a POST with an empty form body.
      FormBody body = new FormBody.Builder().build();
      Request request = new Request.Builder()
          .url(OssSettings.stsUrl())
          .method("POST", body)
          .build();
      OkHttpClient okHttpClient = new OkHttpClient();
      okHttpClient.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          e.printStackTrace();
          handler.post(() -> {
            if (callback != null) {
              callback.onFailure2(com.jess.arms.utils.ArmsUtils.getString(AppContext.getInstance(), R.string.oss_error_get_sts_auth));
            }
          });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
          try {
            // The response body can be read only once, so it is kept in a local variable for
            // parsing.
            String body = response.body().string();
            // the response carries temporary credentials, so only the status is logged
            AppHelper.i("sts验证授权->" + response.code());
            // Invalid JSON, or a missing code, data or credentials field, throws JSONException and
            // ends in the parse-error callback.
            JSONObject jsonObj = new JSONObject(body);
            // Any code other than 1 is reported to the caller as a failure to get credentials.
            if (jsonObj.getInt("code") == 1) {
              JSONObject credentials = jsonObj.getJSONObject("data").getJSONObject("credentials");
              String accessKeyId = credentials.getString("accessKeyId");
              String accessKeySecret = credentials.getString("accessKeySecret");
              String securityToken = credentials.getString("securityToken");
              String expiration = credentials.getString("expiration");
              STSAuth authData = new STSAuth();
              authData.setAccessKeyId(accessKeyId);
              authData.setSecretKeyId(accessKeySecret);
              authData.setSecurityToken(securityToken);
              authData.setExpiration(expiration);
              // Saving lets later calls reuse these credentials and skip the STS request until the
              // expiration passes.
              authData.save();
              // Client creation and the upload are posted to the main thread, as in the branch
              // that already holds valid credentials.
              handler.post(() -> {
                OSS client = createClient(authData.getAccessKeyId(), authData.getSecretKeyId(), authData.getSecurityToken());
                uploadWithClient(client, filePath, callback);
              });
            } else {
              handler.post(() -> {
                if (callback != null) {
                  callback.onFailure2(com.jess.arms.utils.ArmsUtils.getString(AppContext.getInstance(), R.string.oss_error_get_sts_auth));
                }
              });
            }
          } catch (JSONException e) {
            e.printStackTrace();
            handler.post(() -> {
              if (callback != null) {
                callback.onFailure2(com.jess.arms.utils.ArmsUtils.getString(AppContext.getInstance(), R.string.oss_error_parser));
              }
            });
          }
        }
      });
    } else {
      AppHelper.d("sts授权可用");
      // With valid saved credentials, the upload starts on the caller's thread with no network
      // round trip first.
      OSS client = createClient(stsAuth.getAccessKeyId(), stsAuth.getSecretKeyId(), stsAuth.getSecurityToken());
      uploadWithClient(client, filePath, callback);
    }

  }

  private void uploadWithClient(OSS client, final String filePath, final UploadCallback callback) {
    // Keys take the form app-pic/<random UUID>.<extension>; for example, if getExtension returns
    // png, the key is app-pic/<uuid>.png, so two uploads of the same file get distinct keys.
    String objectKey = String.format("%s/%s.%s", "app-pic", UUID.randomUUID(), CommonUtils.getExtension(filePath));
    // Puts the file at filePath into the js-pic bucket under that key.
    PutObjectRequest request = new PutObjectRequest("js-pic", objectKey, filePath);
    // OSS reports progress off the main thread, so each update is posted to the handler with its
    // byte counts narrowed to int.
    request.setProgressCallback((req, current, max) -> handler.post(() -> {
      if (callback != null) {
        callback.onProgress((int) current, (int) max);
      }
    }));
    client.asyncPutObject(request, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest req, PutObjectResult result) {
        String url = String.format("%s%s", "http://pic.example/", req.getObjectKey());
        AppHelper.i("upload success -> " + url);
        handler.post(() -> {
          if (callback != null) {
            callback.onSuccess(url);
          }
        });
      }

      @Override
      public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
        // If both exceptions are set, the callback gets two onFailure2 calls; if neither is set,
        // it gets none.
        handler.post(() -> {
          if (clientException != null && callback != null) {
            callback.onFailure2(com.jess.arms.utils.ArmsUtils.getString(AppContext.getInstance(), R.string.oss_error_upload_local));
          }
          if (serviceException != null && callback != null) {
            callback.onFailure2(com.jess.arms.utils.ArmsUtils.getString(AppContext.getInstance(), R.string.oss_error_upload_server));
          }
        });
      }
    });
  }
}
