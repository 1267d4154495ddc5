/*
 * Hosts the search screen: an edit box above a three-page tab pager that holds the all, school and
 * course result fragments. initTabs builds the tabs and the fragment list in the same order and
 * links them to the ViewPager. A search entered through the keyboard's editor action or the Enter
 * key is checked for blank text and then passed to all three fragments through setData. A
 * changeTab event moves the pager to a page, and the cancel text pops this fragment.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.IndexHolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.ui.adapter.FragmentListPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.editSearch)
    EditText editSearch;

    /**
     * Page order here fixes the indexes that changeTab uses: 0 is all, 1 is school and 2 is
     * course.
     */
    private List<Fragment> fragments;

    /**
     * Direct references to the pages, kept so a search can call setData on each one without
     * looking it up in the adapter.
     */
    private SearchAllFragment allFragment;
    private SearchSchoolFragment schoolFragment;
    private SearchCourseFragment courseFragment;

    private void initTabs() {
        fragments = new ArrayList<>();

        int textColor = ArmsUtils.getColor(activity, R.color.color_222222);

        mTabSegment.setIndicatorDrawable(ArmsUtils.getDrawablebyResource(activity, R.mipmap.tabsegment_indicator));

        // Tabs are added in the same order as the fragments below, so tab i labels page i.
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("全部");
        tab1.setTextColor(textColor, textColor);
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab("学堂");
        tab2.setTextColor(textColor, textColor);
        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab("课程");
        tab3.setTextColor(textColor, textColor);

        mTabSegment.addTab(tab1);
        mTabSegment.addTab(tab2);
        mTabSegment.addTab(tab3);

        allFragment = SearchAllFragment.newInstance();
        schoolFragment = SearchSchoolFragment.newInstance();
        courseFragment = SearchCourseFragment.newInstance();

        fragments.add(allFragment);
        fragments.add(schoolFragment);
        fragments.add(courseFragment);

        // The child fragment manager scopes the pages to this fragment, so they go away with it.
        mViewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // With three pages the limit is 3, so no page is destroyed when the user switches tabs and
        // every fragment can still take setData.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mTabSegment.setupWithViewPager(mViewPager, false);
    }

    public static SearchFragment newInstance() {
        Bundle data = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @OnClick(R.id.textCancel)
    void cancelClick(View view) {
        popFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabs();
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only editor action id 3 runs the search. Returning false in every case leaves the
            // editor's default handling in place.
            if (actionId == 3) {
                if (CommonUtils.isBlank(editSearch.getText().toString())) {
                    showMessage("请输入关键字");
                } else {
                    // The same text goes to all three fragments, so switching tabs after one
                    // search shows results for the same keyword.
                    allFragment.setData(editSearch.getText().toString());
                    schoolFragment.setData(editSearch.getText().toString());
                    courseFragment.setData(editSearch.getText().toString());
                }
            }
            return false;
        });
        // Covers Enter from hardware keyboards: the key is taken here and only key up searches, so
        // one press searches once.
        editSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                if (CommonUtils.isBlank(editSearch.getText().toString())) {
                    showMessage("请输入关键字");
                } else {
                    allFragment.setData(editSearch.getText().toString());
                    schoolFragment.setData(editSearch.getText().toString());
                    courseFragment.setData(editSearch.getText().toString());
                }
            }
            return keyCode == KeyEvent.KEYCODE_ENTER;
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 显示消息
     *
     * @param message 消息实体
     */
    public void showMessage(@NonNull String message) {
        // Uses ArmsUtils.makeText with the activity, not the snackbar that the child fragments
        // use.
        ArmsUtils.makeText(activity, message);
    }

    @Subscriber(tag = "changeTab")
    public void changeTab(IndexHolder indexHolder) {
        // SearchAllFragment posts 1 and 2 here, which select the school and course pages.
        mViewPager.setCurrentItem(indexHolder.getIndex());
    }
}
