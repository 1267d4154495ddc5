/*
 * Gives Retrofit its own OkHttp client. A fresh builder gets the token interceptor,
 * RetrofitUrlManager wraps the builder, and the built client replaces whatever client the Retrofit
 * builder held.
 */
package com.lorrevik.jbook.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;
import com.lorrevik.jbook.app.config.applyOptions.intercept.UserAgentInterceptor;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit配置信息
 */
public class JRetrofitConfiguration implements ClientModule.RetrofitConfiguration {

   @Override
   public void configRetrofit(Context context, Retrofit.Builder builder) {
      OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
    
      okhttpBuilder.addInterceptor(new UserAgentInterceptor());
      // with() receives the builder before build() is called, so its changes end up in this same
      // client.
      builder.client(RetrofitUrlManager.getInstance().with(okhttpBuilder)
              .build());
   }
}
