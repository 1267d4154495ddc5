/*
 * Keeps a PayContract.View2 and builds from it what a RecyclerView of schools needs: an empty
 * school list, a SchoolAdapter over a given list using the item_adapter_school layout, a linear
 * layout manager on the view's activity, the user from AppHelper, and the model under the
 * PayContract.Model type.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.PayContract;
import com.lorrevik.jbook.mvp.model.SchoolModel;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolListModule {
    /**
     * Set once in the constructor and read by getView and provideLayoutManager. If it is null,
     * provideLayoutManager throws.
     */
    private PayContract.View2 view;

    public SchoolListModule(PayContract.View2 view) {
        this.view = view;
    }

    PayContract.View2 getView() {
        return view;
    }

    List<School> createSchools() {
        return new ArrayList<>();
    }

    SchoolAdapter provideAdapter(List<School> list) {
        return new SchoolAdapter(R.layout.item_adapter_school, list);
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    User provideUser() {
        return AppHelper.getUser();
    }

    PayContract.Model provideModel(SchoolModel model) {
        return model;
    }
}
