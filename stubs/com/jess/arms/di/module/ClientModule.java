package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' ClientModule: the OkHttp client (with the request interceptor and the
 * app's OkhttpConfiguration), the Retrofit over it (RxJava2 call adapter, Gson converter) and
 * the RxErrorHandler.
 */
public final class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    /**
     * Unlike MVPArms, no RetrofitConfiguration is passed in or applied here, so an app cannot
     * adjust the Retrofit builder.
     */
    public static Retrofit provideRetrofit(Retrofit.Builder builder,
                                           OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        return builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * MVPArms also adds the GlobalHttpHandler's request hook and the configured interceptor list
     * here; this stub adds only the one given interceptor.
     */
    public static OkHttpClient provideClient(Application application, OkhttpConfiguration configuration,
                                             OkHttpClient.Builder builder, Interceptor intercept) {
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(intercept);
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * @return the RxCache to use, or null to have one built from the builder
         */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
