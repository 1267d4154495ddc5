/*
 * Shows the combined search page, with a school section and a course section that each have their
 * own list. The presenter sets up both lists in initData and runs searchAll whenever the parent
 * screen passes a keyword to setData. showSchoolView, showCourseView and showEmpty then toggle the
 * sections against the empty view. The two "more" buttons post a changeTab event so the parent
 * pager moves to the school or course page.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.IndexHolder;
import com.lorrevik.jbook.di.SearchAllComponent;
import com.lorrevik.jbook.di2.SearchAllModule;
import com.lorrevik.jbook.mvp.contract.SearchContract;
import com.lorrevik.jbook.mvp.presenter.SearchAllPresenter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class SearchAllFragment extends BaseFragment<SearchAllPresenter> implements SearchContract.View2 {
    @BindView(R.id.emptyView)
    View mEmptyView;
    @BindView(R.id.schoolView)
    View schoolView;
    @BindView(R.id.courseView)
    View courseView;
    @BindView(R.id.schoolList)
    RecyclerView schoolList;
    @BindView(R.id.courseList)
    RecyclerView courseList;
    QMUITipDialog loadingDialog;

    /**
     * Holds the last keyword received through setData; it is null until the first search.
     */
    private String keyword;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SearchAllComponent.builder()
                .armsComponent(appComponent)
                .searchAllModule(new SearchAllModule(this))
                .build()
                .inject(this);
    }

    public static SearchAllFragment newInstance() {
        return new SearchAllFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_all, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.setupRecyclerViews(schoolList, courseList);
    }

    /**
     * The cast throws ClassCastException for a non-String argument, while null passes straight
     * through to searchAll. Each call passes true, as SearchCourseFragment.setData does; only the
     * load-more paths pass false.
     */
    public void setData(@Nullable Object keyword) {
        this.keyword = (String) keyword;
        mPresenter.searchAll(true, this.keyword);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Reveals only the school section and leaves the course section as it was, so a search with
     * both kinds of results needs both show calls.
     */
    @Override
    public void showSchoolView() {
        mEmptyView.setVisibility(View.GONE);
        schoolView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseView() {
        mEmptyView.setVisibility(View.GONE);
        courseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Hides both sections before showing the placeholder, which undoes any earlier
        // showSchoolView or showCourseView.
        schoolView.setVisibility(View.GONE);
        courseView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.moreSchool)
    public void moreSchoolClick(View view) {
        // Index 1 is the school fragment's position in SearchFragment's page list, whose changeTab
        // subscriber passes getIndex() to setCurrentItem.
        EventBus.getDefault().post(new IndexHolder(1), "changeTab");
    }

    @OnClick(R.id.moreCourse)
    public void moreCourseClick(View view) {
        // Index 2 selects the course page, the third fragment added in SearchFragment.initTabs.
        EventBus.getDefault().post(new IndexHolder(2), "changeTab");
    }
}
