/*
 * Supplies a fixed three-page pager in which every page is a new SubjectFragment created without
 * any position argument, so all pages start identical.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevik.jbook.mvp.ui.fragment.SubjectFragment;

public class SubjectPagerAdapter extends FragmentPagerAdapter {

    public SubjectPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return SubjectFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
