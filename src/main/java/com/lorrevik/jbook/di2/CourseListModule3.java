/*
 * Holds the View2 passed to its constructor and builds what a course list screen is wired with: an
 * empty course list, an adapter over a given list, a layout manager tied to the view's activity,
 * the user from AppHelper, and the contract model.
 */
package com.lorrevik.jbook.di2;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.model.CourseListModel;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseListModule3 {

  private RegisterContract.View2 view;

  public CourseListModule3(RegisterContract.View2 view) {
    this.view = view;
  }

  public RegisterContract.View2 getView() {
    return view;
  }

  /**
   * Returns a new empty list on each call, so two callers get two distinct lists.
   */
  List<Course> provideCourses() {
    return new ArrayList<>();
  }

  CourseAdapter provideAdapter(List<Course> courses) {
    return new CourseAdapter(true, R.layout.item_adapter_course, courses);
  }

  /**
   * Dereferences view, so the module needs a non-null view; a LinearLayoutManager built from a
   * Context lays items out vertically.
   */
  RecyclerView.LayoutManager provideLayoutManager() {
    return new LinearLayoutManager(view.provideActivity());
  }

  User provideUser() {
    return AppHelper.getUser();
  }

  /**
   * Returns the given model unchanged, typed as RegisterContract.Model.
   */
  public RegisterContract.Model providePresenter(CourseListModel model) {
    return model;
  }
}
