/*
 * Holds the LoginContract.View2 given at construction and derives the feedback bindings from it:
 * the view, a loading dialog on the view's activity, the user from AppHelper.getUser(), and the
 * FeedbackModel exposed as its contract.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.LoginContract;
import com.lorrevik.jbook.mvp.model.FeedbackModel;

public class FeedbackModule {

    private LoginContract.View2 view;

    public FeedbackModule(LoginContract.View2 view) {
        this.view = view;
    }

    public LoginContract.View2 getView() {return view;}

    /**
     * Needs a non-null view that can return its activity when called.
     */
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {return CommonUtils.createLoadingDialog(view.provideActivity());}

    User provideUser() {return AppHelper.getUser();}

    public LoginContract.Model provideModel(FeedbackModel model) {return model;}
}
