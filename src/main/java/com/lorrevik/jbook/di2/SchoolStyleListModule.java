/*
 * Wraps a BindPhoneContract.View2 and produces the pieces for a grid of school styles: an empty
 * style list, a SchoolStyleAdapter using the item_adapter_school_style layout, a grid layout
 * manager on the view's activity, the current user, and the model exposed as
 * BindPhoneContract.Model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.GridLayoutManager;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.SchoolStyle;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.BindPhoneContract;
import com.lorrevik.jbook.mvp.model.SchoolStyleModel;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolStyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolStyleListModule {
    /**
     * Assigned only in the constructor. provideLayoutManager dereferences it, so it must be
     * non-null before that call.
     */
    private BindPhoneContract.View2 view;

    public SchoolStyleListModule(BindPhoneContract.View2 view) {
        this.view = view;
    }

    BindPhoneContract.View2 getView() {
        return view;
    }

    List<SchoolStyle> createSchoolStyles() {
        return new ArrayList<>();
    }

    SchoolStyleAdapter provideAdapter(List<SchoolStyle> list) {
        return new SchoolStyleAdapter(R.layout.item_adapter_school_style, list);
    }

    GridLayoutManager provideLayoutManager() {
        // The second argument is the span count, so the default vertical grid places four items
        // per row. Nine styles take three rows, as 4 + 4 + 1.
        return new GridLayoutManager(view.provideActivity(), 4);
    }

    User provideUser() {
        return AppHelper.getUser();
    }

    BindPhoneContract.Model provideModel(SchoolStyleModel model) {
        return model;
    }
}
