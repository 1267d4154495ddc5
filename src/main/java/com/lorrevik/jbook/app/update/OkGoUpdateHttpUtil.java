/*
 * Implements the update library's HttpManager on OkHttp. asyncGet puts the params into the query
 * string, asyncPost sends them as a form body, and both hand the request to enqueue. enqueue runs
 * the call on OkHttp's background threads and posts every outcome to the main looper, so the
 * callback methods run on the UI thread. A response without a 2xx status reaches onError with its
 * status code and body text.
 */
package com.lorrevik.jbook.app.update;

import android.os.Handler;
import android.os.Looper;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.app.config.AppContext;
import com.vector.update_app.HttpManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新的网络请求: the update manager's requests, made with the app's OkHttp client (so they
 * go where the app's other requests go); answers come back on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so that failure happens
        // here in the caller, not in onError.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter percent-encodes, so a param "a" = "1 2" ends up as ?a=1%202.
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, HttpManager.Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private static void enqueue(Request request, HttpManager.Callback callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        // The client is taken from the app component on each call, so these requests use its
        // interceptors and connection pool.
        OkHttpClient client = ArmsUtils.obtainAppComponentFromContext(AppContext.getInstance()).okHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                main.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread because string() blocks and can
                // be read only once; the lambdas below capture the finished string.
                String result = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    main.post(() -> callBack.onResponse(result));
                } else {
                    // For example a 404 with body "not found" reaches onError as "404 not found".
                    main.post(() -> callBack.onError(response.code() + " " + result));
                }
            }
        });
    }
}
