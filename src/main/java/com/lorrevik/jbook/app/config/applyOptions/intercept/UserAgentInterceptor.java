/*
 * An OkHttp interceptor that adds the stored token as an authorization header to each request and
 * logs that it did so. When the token is blank, the request proceeds unchanged.
 */
package com.lorrevik.jbook.app.config.applyOptions.intercept;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加authorization请求头的拦截器
 */
public class UserAgentInterceptor implements Interceptor {
   
   @Override
   public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      String token = AppHelper.getToken();
      if (CommonUtils.isBlank(token)) {
         return chain.proceed(request);
      }
      AppHelper.d("add header authorization");
      // addHeader appends, so an authorization header that is already present keeps its value next
      // to this one.
      return chain.proceed(request
            .newBuilder()
            .addHeader("authorization", token)
            .build());
   }
}
