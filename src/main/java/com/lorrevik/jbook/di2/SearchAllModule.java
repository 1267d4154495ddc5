/*
 * Supplies the search screen's dependencies from one View2 reference: empty course and school
 * lists, adapters built over those lists with fixed item layouts, a loading dialog bound to the
 * view's activity, and SearchAllModel exposed as the contract's Model. The factories in this
 * package call these methods. The view given to the constructor must be non-null before a dialog
 * is requested.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.model.SearchAllModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchAllModule {
    private SearchContract.View2 view;

    public SearchAllModule(SearchContract.View2 view) {
        this.view = view;
    }

    SearchContract.View2 getView() {
        return view;
    }

    /**
     * Returns a new empty ArrayList on every call, so an adapter sees later additions only if it
     * was given this same instance.
     */
    List<Course> provideCourseList() {
        return new ArrayList<>();
    }

    CourseAdapter provideCourseAdapter(List<Course> courses) {
        return new CourseAdapter(R.layout.item_adapter_course, courses);
    }

    List<School> provideSchoolList() {
        return new ArrayList<>();
    }

    SchoolAdapter provideSchoolAdapter(List<School> schools) {
        return new SchoolAdapter(R.layout.item_adapter_school, schools);
    }

    QMUITipDialog provideLoadingDialog(){
        return CommonUtils.createLoadingDialog(view.provideActivity());
    }

    /**
     * Returns its argument unchanged and only widens SearchAllModel to the SearchContract.Model
     * interface.
     */
    SearchContract.Model providePresenter(SearchAllModel model) {
        return model;
    }
}
