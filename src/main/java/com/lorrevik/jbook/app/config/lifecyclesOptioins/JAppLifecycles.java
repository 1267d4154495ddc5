/*
 * Application lifecycle hooks. onCreate sets up, in this order, the media player and its cache
 * folders, the fragment stack library, the router and the Weibo SDK, and then empties the app's
 * data folder on external storage. onTerminate drops the RefWatcher reference, which otherwise
 * holds whatever setRefWatcher stored.
 */
package com.lorrevik.jbook.app.config.lifecyclesOptioins;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alivc.player.AliVcMediaPlayer;
import com.aliyun.vodplayer.b.c_2;
import com.jess.arms.base.delegate.AppLifecycles;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.squareup.leakcanary.RefWatcher;

/**
 * 应用生命周期
 */
public class JAppLifecycles implements AppLifecycles {
    private RefWatcher mRefWatcher;

    @Override
    public void attachBaseContext(Context base) {
    }

    /**
     * The cleared folder is <external root>/data/<package name>; for example, root /sdcard and
     * package a.b give /sdcard/data/a.b. Its children are deleted on every start, after all the
     * SDK setup calls.
     */
    @Override
    public void onCreate(Application application) {
        initTimber();
        initPlayer(application);
        initFragmentation();
       initARouter(application);
       initWeibo(application);
       // 清空缓存文件
       CommonUtils.deleteChildren(String.format("%s/data/%s",
               Environment.getExternalStorageDirectory().getAbsolutePath(), application.getPackageName()));
    }

   @Override
    public void onTerminate(Application application) {
        mRefWatcher = null;
    }

   /**
    * 初始化路由器
    *
    * @param application
    */
   private void initARouter(Application application) {
      // Route registration runs before ARouter.init, so it is in place when the router starts.
      com.lorrevik.jbook.app.config.JRouteGroup.register();
      ARouter.init(application);
   }

   private void initWeibo(Application application) {
      // AuthInfo takes the app key, a redirect URL and a comma-separated list of requested scopes.
      WbSdk.install(application, new AuthInfo(application,
              "YOUR_WEIBO_APP_KEY", "http://www.sina.com",
              "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
   }

   /**
    * 初始化碎片管理器
    */
    private void initFragmentation() {
      me.yokeyword.fragmentation.Fragmentation.builder()
            .stackViewMode(2)
            .debug(false)
            .handleException(new me.yokeyword.fragmentation.helper.ExceptionHandler() {
                // Debug mode is off and any exception the fragment library reports is swallowed
                // here.
                @Override
               public void onException(Exception e) {
                   // 忽略异常
                }
            })
            .install();
    }

    /**
     * 初始化内存优化
     *
     * @param application
     */
    private void initLeakCanary(Application application) {
        mRefWatcher = RefWatcher.DISABLED;
    }

   /**
    * 初始化日志输出
    */
   private void initTimber() {
   }

    /**
     * 播放器初始化
     *
     * @param application
     */
    private void initPlayer(Application application) {
        AliVcMediaPlayer.init(application);

        // 播放器缓存配置
        com.aliyun.vodplayer.b.a_2 cacheConfig = new com.aliyun.vodplayer.b.a_2();
        // Both player folders sit under the external storage root and end with a slash. The config
        // is applied only after the player's init call above.
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        // 缓存目录的位置
        cacheConfig.b(externalStorageDirectory + "/juanshu/cache/");
        cacheConfig.a(externalStorageDirectory + "/juanshu/down/");
        cacheConfig.a(2);
        // 设置缓存配置
        c_2.a(application).a(cacheConfig);
    }

    /**
     * Returns null until setRefWatcher is called, and null again after onTerminate.
     */
    public RefWatcher getRefWatcher() {
        return mRefWatcher;
    }

    public void setRefWatcher(RefWatcher refWatcher) {
        this.mRefWatcher = refWatcher;
    }
}
