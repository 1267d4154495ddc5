package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Stand-in for MVPArms' ActivityLifecycle: keeps AppManager's activity list and current
 * activity; for MVPArms activities registers them on the EventBus and calls
 * setupActivityComponent (both before their layout is set); registers the fragment callbacks
 * on every FragmentActivity.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final AppComponent mAppComponent;
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, AppComponent appComponent,
                             FragmentManager.FragmentLifecycleCallbacks fragmentLifecycle,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mAppComponent = appComponent;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        // This stub registers any BaseActivity on the EventBus. MVPArms registers an activity only
        // when its useEventBus() returns true, and it runs these setup steps through an activity
        // delegate.
        if (activity instanceof BaseActivity) {
            EventBus.getDefault().register(activity);
            ((BaseActivity) activity).setupActivityComponent(mAppComponent);
        }
        // MVPArms also skips registering the fragment callbacks when the activity's useFragment()
        // returns false.
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        if (activity instanceof BaseActivity) {
            EventBus.getDefault().unregister(activity);
        }
    }
}
