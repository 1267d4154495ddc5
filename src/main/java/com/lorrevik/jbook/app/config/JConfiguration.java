/*
 * Configures the framework through its ConfigModule hooks. applyOptions fills the global builder
 * with the server base URL, log formatting, RxCache settings, a global HTTP handler, a response
 * error listener, a Gson setup and a cache directory. It also lets RetrofitUrlManager wrap the
 * OkHttp builder. The inject methods add one application lifecycle handler and one activity
 * lifecycle handler, and add no fragment callbacks.
 */
package com.lorrevik.jbook.app.config;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.app.config.applyOptions.JFormatPrinter;
import com.lorrevik.jbook.app.config.applyOptions.JGsonConfiguration;
import com.lorrevik.jbook.app.config.applyOptions.JHttpHandler;
import com.lorrevik.jbook.app.config.applyOptions.JResponseErrorListener;
import com.lorrevik.jbook.app.config.applyOptions.JRxCacheConfiguration;
import com.lorrevik.jbook.app.config.lifecyclesOptioins.JActivityLifecycle;
import com.lorrevik.jbook.app.config.lifecyclesOptioins.JAppLifecycles;

import java.io.File;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * App配置
 */
public class JConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // RxCache files go into an rxCache folder inside the framework's cache directory, and the
        // HTTP handler and error listener are built with the context passed in here.
        builder.baseurl("http://api.backend.example/server/")
                .formatPrinter(new JFormatPrinter())
                .rxCacheConfiguration(new JRxCacheConfiguration())
                .globalHttpHandler(new JHttpHandler(context))
                .responseErrorListener(new JResponseErrorListener(context))
                .cacheFile(new File(DataHelper.getCacheFile(context), "rxCache"))
                .gsonConfiguration(new JGsonConfiguration())
                .okhttpConfiguration((context1, okHttpBuilder) -> {
                    //RetrofitUrlManager 可以让 Retrofit 在运行时动态切换 Domain Name
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // The added handler receives the application lifecycle events that the framework
        // dispatches.
        lifecycles.add(new JAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new JActivityLifecycle());
    }

    /**
     * Left empty, so this module adds no fragment lifecycle callbacks.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
