/*
 * Logs each Activity lifecycle callback as one debug line tagged "JBook-Activity", in the form
 * "<simple class name> - <callback name>". It keeps no state and changes nothing, so its use is
 * tracing the order in which screens are created, started, resumed, paused, stopped, saved and
 * destroyed.
 */
package com.lorrevik.jbook.app.config.lifecyclesOptioins;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Activity生命周期
 */
public class JActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared by all seven callbacks; getSimpleName drops the package, so MainActivity logs as
     * "MainActivity - onActivityResumed".
     */
    private static void log(Activity activity, String event) {
        Timber.tag("JBook-Activity").d("%s - %s", activity.getClass().getSimpleName(), event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        log(activity, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "onActivityDestroyed");
    }
}
