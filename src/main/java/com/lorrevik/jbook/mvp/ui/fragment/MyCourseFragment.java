/*
 * Shows the user's courses as swipeable pages under a tab strip, with a back button in the top
 * bar. After the view is inflated, initData sets up the top bar and then builds tabs and child
 * fragments in lockstep, so tab i always selects fragments.get(i). Teachers get three pages
 * (uploaded, study, collected) and every other role gets the last two. The pager adapter is built
 * from that list, and the tab strip is linked to the pager last.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Role;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.adapter.FragmentListPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * Child pages in tab order, built once per initTabs call and handed to the pager adapter.
     */
    private List<Fragment> fragments;

    /**
     * The arguments bundle is empty because the fragment reads nothing from it.
     */
    public static MyCourseFragment newInstance() {
        Bundle args = new Bundle();
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_course, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initTabs();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.my_course);
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // The same color is passed below as both the normal and the selected text color, so only
        // the indicator drawable marks the selected tab.
        final int color = ArmsUtils.getColor(activity, R.color.color_222222);
        mTabSegment.setIndicatorDrawable(ArmsUtils.getDrawablebyResource(activity, R.mipmap.tabsegment_indicator));
        // The role is compared by enum name, and a null role makes equals return false, so such a
        // user gets only the two common tabs.
        User user = AppHelper.getUser();
        // Teachers get an extra tab for the courses they uploaded
        if (Role.TEACHER.name().equals(user.getRole())) {
            QMUITabSegment.Tab tabUpload = new QMUITabSegment.Tab(getString(R.string.uploaded_course));
            tabUpload.setTextColor(color, color);
            mTabSegment.addTab(tabUpload);
            fragments.add(CourseUploadFragment.newInstance());
        }
        QMUITabSegment.Tab tabStudy = new QMUITabSegment.Tab(getString(R.string.my_study));
        tabStudy.setTextColor(color, color);
        QMUITabSegment.Tab tabCollected = new QMUITabSegment.Tab(getString(R.string.collected_course));
        tabCollected.setTextColor(color, color);
        mTabSegment.addTab(tabStudy);
        // Each addTab is followed by its fragment so the indexes stay aligned; reordering one
        // without the other would open the wrong page for a tab.
        fragments.add(CourseBuyFragment.newInstance());
        mTabSegment.addTab(tabCollected);
        fragments.add(CourseCollectFragment.newInstance());
        mViewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count keeps every page alive, e.g. three pages with limit 3
        // are never destroyed while swiping.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Runs after the adapter is set; false keeps the tabs added above instead of taking titles
        // from the adapter.
        mTabSegment.setupWithViewPager(mViewPager, false);
    }
}
