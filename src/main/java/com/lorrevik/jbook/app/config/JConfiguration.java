package com.lorrevik.jbook.app.config;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.b.b.e;
import com.jess.arms.b.b.m;
import com.jess.arms.c.g;
import com.jess.arms.d.c_2;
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
public class JConfiguration implements g {

    @Override
    public void applyOptions(Context context, m.a_2 builder) {
        builder.a("http://api.backend.example/server/")
                .a(new JFormatPrinter())
                .a(new JRxCacheConfiguration())
                .a(new JHttpHandler(context))
                .a(new JResponseErrorListener(context))
                .a(new File(c_2.a(context), "rxCache"))
                .a(new JGsonConfiguration())
                .a((e.a_2) (context1, okHttpBuilder) -> {
                    //RetrofitUrlManager 可以让 Retrofit 在运行时动态切换 Domain Name
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.a.a.e> lifecycles) {
        lifecycles.add(new JAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new JActivityLifecycle());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
