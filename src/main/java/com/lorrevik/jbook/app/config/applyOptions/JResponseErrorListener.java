/*
 * Turns any error from the reactive pipeline into one short message for the user. It logs the
 * throwable's message under a fixed tag, picks a text by exception type and shows that text in a
 * snackbar. HTTP errors get a status-specific text from convertStatusCode.
 */
package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class JResponseErrorListener implements ResponseErrorListener {

   private Context context;
   
   public JResponseErrorListener(Context context) {
      this.context = context;
   }
   
   @Override
   public void handleResponseError(Context context, Throwable t) {
      Timber.tag("Catch-Error").w(t.getMessage());
//第一步：判断异常类型
      String msg = "未知错误";
      // The checks run in order and the first match wins. Timeouts and refused connections share
      // one message, and the four parse exception types share another. Any other throwable keeps
      // the unknown-error default.
      if (t instanceof UnknownHostException) {
         msg = "网络不可用";
      } else if (t instanceof SocketTimeoutException) {
         msg = "请求网络超时";
      } else if (t instanceof ConnectException) {
         msg = "请求网络超时";
      } else if (t instanceof HttpException) {
         msg = convertStatusCode((HttpException) t);
       } else if (t instanceof JsonParseException
            || t instanceof ParseException
            || t instanceof JSONException
            || t instanceof JsonIOException) {
         msg = "数据解析错误";
      }
//第二步：根据不同的错误提示用户
      com.jess.arms.utils.ArmsUtils.snackbarText(msg);
   }


    /**
     * Only 500, 404, 403 and 307 have fixed texts. Any other status, such as 502, falls through to
     * the HTTP status message that the exception carries.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
