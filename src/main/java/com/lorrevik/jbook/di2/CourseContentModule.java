/*
 * Keeps the CommentContract.View2 given at construction and derives the course content bindings
 * from it: the view, a loading dialog tied to the view's activity, the user from
 * AppHelper.getUser(), and the CourseContentModel exposed as its contract.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.CommentContract;
import com.lorrevik.jbook.mvp.model.CourseContentModel;

public class CourseContentModule {

    private CommentContract.View2 view;

    public CourseContentModule(CommentContract.View2 view) {
        this.view = view;
    }

    public CommentContract.View2 getView() {return view;}

    /**
     * Needs a non-null view that can return its activity at the time of the call.
     */
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {return CommonUtils.createLoadingDialog(view.provideActivity());}

    User provideUser() {return AppHelper.getUser();}

    public CommentContract.Model provideModel(CourseContentModel model) {return model;}
}
