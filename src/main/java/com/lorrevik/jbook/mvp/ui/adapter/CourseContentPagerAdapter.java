/*
 * Supplies the three fixed tabs of the course content pager: introduction, chapters and comments.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentChapterFragment;
import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentCommentFragment;
import com.lorrevik.jbook.mvp.ui.fragment.course.CourseContentIntroduceFragment;

public class CourseContentPagerAdapter extends FragmentPagerAdapter {
    public CourseContentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the introduction and 1 gives the chapters. Any other position, 2
        // included, falls to the comments fragment.
        if (position == 0) {
            return CourseContentIntroduceFragment.newInstance();
        } else if (position == 1) {
            return CourseContentChapterFragment.newInstance();
        } else {
            // A new fragment is built on each call. The pager normally calls this only when it has
            // no stored fragment for that position.
            return CourseContentCommentFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The count must stay in step with the branches in getItem.
        return 3;
    }
}
