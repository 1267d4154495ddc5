/*
 * Keeps the CaptchaContract.View2 it is built with and hands out that view and the
 * CaptchaContract.Model binding, which is the given TeacherAuthSecondModel returned unchanged.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.mvp.contract.CaptchaContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthSecondModel;

public class TeacherAuthSecondModule {
    private CaptchaContract.View2 view;
    public TeacherAuthSecondModule(CaptchaContract.View2 view) {
        this.view = view;
    }

    public CaptchaContract.View2 getView(){
        return view;
    }

    public CaptchaContract.Model providePresenter(TeacherAuthSecondModel model) {
        return model;
    }

}
