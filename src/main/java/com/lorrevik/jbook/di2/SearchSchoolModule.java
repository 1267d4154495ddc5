/*
 * Supplies the school search screen's dependencies from one SearchResultContract.View2: a new
 * empty school list, a SchoolAdapter using item_adapter_school over a supplied list, a vertical
 * LinearLayoutManager on the view's activity, and SearchSchoolModel exposed as the contract's
 * Model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.model.SearchSchoolModel;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolModule {
    private SearchResultContract.View2 view;

    public SearchSchoolModule(SearchResultContract.View2 view) {
        this.view = view;
    }

    SearchResultContract.View2 getView() {
        return view;
    }

    List<School> provideSchoolList() {
        return new ArrayList<>();
    }

    SchoolAdapter provideSchoolAdapter(List<School> schools) {
        return new SchoolAdapter(R.layout.item_adapter_school, schools);
    }

    /**
     * Needs a non-null view whose activity is available. A new manager is built per call, and one
     * manager can be attached to only one RecyclerView.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.provideActivity());
    }

    /**
     * Returns the argument unchanged, typed as SearchResultContract.Model.
     */
    SearchResultContract.Model providePresenter(SearchSchoolModel model) {
        return model;
    }
}
