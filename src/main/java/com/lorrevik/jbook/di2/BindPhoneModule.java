/*
 * Holds the UploadContract.View2 passed in and derives bindings from it: the view itself, a
 * loading dialog built on the view's activity, and the model returned unchanged as its contract
 * type.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.UploadContract;
import com.lorrevik.jbook.mvp.model.BindPhoneModel;

public class BindPhoneModule {

    private UploadContract.View2 view;

    public BindPhoneModule(UploadContract.View2 view) {
        this.view = view;
    }

    public UploadContract.View2 getView() {return view;}

    com.qmuiteam.qmui.widget.dialog.QMUITipDialog provideDialog() {return CommonUtils.createLoadingDialog(view.provideActivity());}

    public UploadContract.Model provideModel(BindPhoneModel model) {return model;}
}
