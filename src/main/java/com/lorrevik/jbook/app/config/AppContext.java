package com.lorrevik.jbook.app.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.jess.arms.a.a.c_2;
import com.jess.arms.a.a.e;
import com.jess.arms.a.a_2;
import com.jess.arms.d.g;
import com.lorrevik.jbook.app.data.entity.DaoMaster;
import com.lorrevik.jbook.app.data.entity.DaoSession;
import com.lorrevik.jbook.mvp.ui.widget.BookHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

import org.greenrobot.greendao.database.Database;

public class AppContext extends Application implements a_2 {

    private static AppContext mInstance;
    private e mAppDelegate;
    private static DaoSession daoSession;

    static {
        //静态代码块，于Application.onCreate()之前执行
        //设置刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BookHeaderView(context));
        //设置刷新尾
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new b_2(context).a( 20));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        //初始化GreenDao框架
        initGreenDao();
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        if (mAppDelegate == null) {
            mAppDelegate = new c_2(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    public synchronized static Application getInstance() {
        return mInstance;
    }

    /**
     * 初始化GreenDao框架
     */
    private void initGreenDao(){
        //创建名为video的数据库
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "video");
        //获取可写数据库
        Database db = helper.getWritableDb();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }

    @NonNull
    @Override
    public com.jess.arms.b.a.a_2 getAppComponent() {
        g.a(mAppDelegate, "%s cannot be null", new Object[]{c_2.class.getName()});
        g.a(mAppDelegate instanceof a_2, "%s must be implements %s", new Object[]{c_2.class.getName(), a_2.class.getName()});
        return ((a_2) mAppDelegate).getAppComponent();
    }

}
