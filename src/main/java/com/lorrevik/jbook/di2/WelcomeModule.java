/*
 * Keeps the LogoutContract.View2 it was built with and provides it along with the
 * LogoutContract.Model binding, which is the given WelcomeModel returned unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.LogoutContract;
import com.lorrevik.jbook.mvp.model.WelcomeModel;

public class WelcomeModule {

    private LogoutContract.View2 view;

    public WelcomeModule(LogoutContract.View2 view) {
        this.view = view;
    }

    public LogoutContract.View2 getView() {
        return view;
    }

    public LogoutContract.Model providePresenter(WelcomeModel model) {
        return model;
    }
}
