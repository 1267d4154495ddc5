/*
 * Supplies dependencies built around one TeacherAuthContract.View2: the view itself, a loading
 * dialog on that view's activity, the TeacherAuth returned by TeacherAuth.getTeacherAuth(), and
 * TeacherAuthFirstModel exposed as TeacherAuthContract.Model.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.TeacherAuthContract;
import com.lorrevik.jbook.mvp.model.TeacherAuthFirstModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TeacherAuthFirstModule {
    private TeacherAuthContract.View2 view;

    public TeacherAuthFirstModule(TeacherAuthContract.View2 view) {
        this.view = view;
    }

    public TeacherAuthContract.View2 getView() {
        return view;
    }

    QMUITipDialog provideDialog(){
        // Dereferences view, so a non-null view with an available activity is required. Each call
        // builds a new dialog.
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    TeacherAuth provideTeacherAuth(){
        return TeacherAuth.getTeacherAuth();
    }

    /**
     * Returns the model unchanged, typed as the contract's Model interface.
     */
    public TeacherAuthContract.Model providePresenter(TeacherAuthFirstModel model) {
        return model;
    }
}
