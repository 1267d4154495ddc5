/*
 * Hosts a subject browser: a tab strip with three subjects linked to a ViewPager, plus a search
 * entry. initView inflates the layout. initData then builds the tabs and attaches the pager. A tap
 * on the search area asks the parent fragment to open a search screen.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.mvp.ui.adapter.SubjectPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TabInterlocutionFragment extends BaseFragment {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_interlocution, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initEvents();
        initTabs();
    }

    private void initTabs() {
        int normalColor = ArmsUtils.getColor(activity, R.color.color_222222);
        // Selected and unselected tabs share one color, so only the indicator drawable marks the
        // current tab.
        int selectColor = normalColor;

        mTabSegment.setIndicatorDrawable(ArmsUtils.getDrawablebyResource(activity, R.mipmap.tabsegment_indicator));
        QMUITabSegment.Tab mathTab = new QMUITabSegment.Tab(
                getString(R.string.subject_math));
        mathTab.setTextColor(normalColor, selectColor);

        QMUITabSegment.Tab englishTab = new QMUITabSegment.Tab(
                getString(R.string.subject_english));
        englishTab.setTextColor(normalColor, selectColor);

        QMUITabSegment.Tab chineseTab = new QMUITabSegment.Tab(
                getString(R.string.subject_chinese));
        chineseTab.setTextColor(normalColor, selectColor);


        // Tabs are added as math, English, Chinese. setupWithViewPager links tab i to page i, so
        // this order must match the pages SubjectPagerAdapter provides.
        mTabSegment.addTab(mathTab);
        mTabSegment.addTab(englishTab);
        mTabSegment.addTab(chineseTab);

        // The child fragment manager ties the page fragments' lifecycle to this fragment rather
        // than to the activity.
        mViewPager.setAdapter(new SubjectPagerAdapter(getChildFragmentManager()));
        // With three tabs, a limit of 3 keeps every other page alive whichever page is current, so
        // pages are not rebuilt on swipes.
        mViewPager.setOffscreenPageLimit(3);
        // Passing false keeps the tabs added above instead of rebuilding them from the adapter's
        // page titles.
        mTabSegment.setupWithViewPager(mViewPager, false);

    }

    private void initEvents() {

    }

    /**
     * The parent must be a MainFragment; any other parent makes the cast throw ClassCastException.
     */
    @OnClick(R.id.flSearch)
    void searchClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(SearchFragment.newInstance());
    }
}
