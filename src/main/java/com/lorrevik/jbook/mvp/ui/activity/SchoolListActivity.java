/*
 * Shows one school's details by loading a SchoolDetailsFragment, built from the School passed as
 * the "school" intent extra, into the shared fragment container layout. No dependency injection is
 * set up.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseActivity;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class SchoolListActivity extends BaseActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        QMUIStatusBarHelper.translucent(this);

        School school = (School) getIntent().getSerializableExtra("school");

        // The fragment is loaded only when none has been restored, so a recreated activity keeps
        // its existing fragment instead of adding a second one.
        if (findFragment(SchoolDetailsFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SchoolDetailsFragment.newInstance(school));
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_container;
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }
}
