/*
 * Declares the single call that fills a LoginActivity's dependencies in place.
 */
package com.lorrevik.jbook.di;

import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;

public interface LoginActivityInjector {
    void inject(LoginActivity activity);
}
