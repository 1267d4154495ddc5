/*
 * Declares the single call that fills a WelcomeActivity's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.activity.WelcomeActivity;

public interface WelcomeActivityInjector {
    void inject(WelcomeActivity welcomeActivity);
}
