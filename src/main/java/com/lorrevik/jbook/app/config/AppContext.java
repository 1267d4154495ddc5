/*
 * Application class that sets up app-wide state in lifecycle order. The static block runs when the
 * class loads and installs SmartRefreshLayout's default header and footer creators.
 * attachBaseContext installs MultiDex and creates the framework delegate. onCreate then publishes
 * the instance, opens the greenDAO session and forwards to the delegate. The instance and the
 * DaoSession live in static fields that AppHelper and VideoHelper read, so those helpers rely on
 * onCreate having run.
 */
package com.lorrevik.jbook.app.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.base.App;
import com.jess.arms.utils.Preconditions;
import com.lorrevik.jbook.app.data.entity.DaoMaster;
import com.lorrevik.jbook.app.data.entity.DaoSession;
import com.lorrevik.jbook.mvp.ui.widget.BookHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.greenrobot.greendao.database.Database;

public class AppContext extends Application implements App {

    /**
     * Set in onCreate and read through getInstance; it stays null until onCreate runs.
     */
    private static AppContext mInstance;
    private AppLifecycles mAppDelegate;
    /**
     * Opened once in initGreenDao and then handed to every caller of getDaoSession.
     */
    private static DaoSession daoSession;

    static {
        //静态代码块，于Application.onCreate()之前执行
        //设置刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BookHeaderView(context));
        //设置刷新尾
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize( 20));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before initGreenDao and the delegate run, so code they trigger can already
        // call getInstance.
        mInstance = this;
        //初始化GreenDao框架
        initGreenDao();
        // The database is opened before the delegate's onCreate, so lifecycle handlers it triggers
        // can use getDaoSession.
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so MultiDex is installed early and the single
        // delegate already exists when onCreate and onTerminate forward to it.
        MultiDex.install(base);
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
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
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        // Fails fast if this is called before attachBaseContext or if the delegate cannot supply a
        // component; otherwise it returns the delegate's component.
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", new Object[]{AppDelegate.class.getName()});
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", new Object[]{AppDelegate.class.getName(), App.class.getName()});
        return ((App) mAppDelegate).getAppComponent();
    }

}
