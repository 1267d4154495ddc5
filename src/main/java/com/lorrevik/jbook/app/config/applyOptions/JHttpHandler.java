/*
 * Global HTTP hooks that run before and after each request. Before a request, the stored token is
 * attached as an authorization header when it is not blank. After a response, the body text is
 * checked for a code field; on 401 the saved user is cleared and the login route is opened. The
 * response itself is passed on unchanged.
 */
package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.GlobalHttpHandler;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求返回和请求拦截器
 */
public class JHttpHandler implements GlobalHttpHandler {
   
   private Context context;
   
   public JHttpHandler(Context context) {
      this.context = context;
   }
   
   
   @Override
   public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
      String token = AppHelper.getToken();
      if (CommonUtils.isBlank(token)) {
         return request;
      }
      // header() replaces any existing authorization value rather than adding a second one, and a
      // blank token returns the request untouched.
      return chain.request()
            .newBuilder()
            .header("authorization", token)
            .build();
   }
   
   /**
    * 结果
    *
    * @param httpResult http结果
    * @param chain      拦截器
    * @param response   返回
    * @return 返回结果
    */
   @Override
   public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
      if (!CommonUtils.isBlank(httpResult)) {
         try {
            JSONObject jsonObject = new JSONObject(httpResult);
            if (jsonObject.has("code")) {
               // getInt also accepts a numeric string, so both {"code":401} and {"code":"401"} log
               // the user out. A non-numeric code, or a body that is not a JSON object, throws
               // JSONException, which is only printed.
               int code = jsonObject.getInt("code");
               if (code == 401) {
                  User.clear();
                  ARouter.getInstance()
                        .build("/user/login")
                        .navigation();
               }
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
      return response;
   }
   
}
