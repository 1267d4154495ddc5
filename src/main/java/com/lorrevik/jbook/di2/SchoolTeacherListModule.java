/*
 * Holds a ModifyInfoContract.View2 and derives what a RecyclerView of teachers needs: an empty
 * teacher list, a TeacherAdapter2 using the item_adapter_school_teacher layout, a linear layout
 * manager on the view's activity, the current user from AppHelper, and the model typed as
 * ModifyInfoContract.Model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Teacher;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.ModifyInfoContract;
import com.lorrevik.jbook.mvp.model.SchoolTeacherModel;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter2;

import java.util.ArrayList;
import java.util.List;

public class SchoolTeacherListModule {
    /**
     * Assigned only in the constructor. provideLayoutManager calls provideActivity on it, so a
     * null view makes that method throw.
     */
    private ModifyInfoContract.View2 view;

    public SchoolTeacherListModule(ModifyInfoContract.View2 view) {
        this.view = view;
    }

    ModifyInfoContract.View2 getView() {
        return view;
    }

    List<Teacher> createTeachers() {
        return new ArrayList<>();
    }

    TeacherAdapter2 provideAdapter(List<Teacher> list) {
        return new TeacherAdapter2(R.layout.item_adapter_school_teacher, list);
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    User provideUser() {
        return AppHelper.getUser();
    }

    /**
     * Identity pass-through: the same SchoolTeacherModel object comes back, typed as
     * ModifyInfoContract.Model.
     */
    ModifyInfoContract.Model provideModel(SchoolTeacherModel model) {
        return model;
    }
}
