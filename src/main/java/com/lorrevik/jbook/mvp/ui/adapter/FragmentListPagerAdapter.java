/*
 * Serves a caller-supplied list of fragments to a ViewPager in list order.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is indexed directly, so its order is the tab order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list is reported as empty instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
