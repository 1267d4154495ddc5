package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: a row of {@link BottomBarTab}s, the first one selected. A tap on a tab (or
 * {@link #setCurrentItem}) selects it and tells the listener which tab was selected and which one
 * was before; a tap on the selected tab is a reselection.
 */
public class BottomBar extends LinearLayout {
    /**
     * A tab's index in this list is always its position, as addItem sets it.
     */
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // White is the fallback only when no background came from the attributes.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is fixed when the tab is added; nothing removes tabs, so it stays valid.
        final int position = mTabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(v -> select(position));
        // Width 0 with weight 1: every tab gets an equal share of the bar's width.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Selects the tab at position as a tap on it does. */
    public void setCurrentItem(final int position) {
        // Out-of-range positions are ignored, including any position on an empty bar.
        if (position >= 0 && position < mTabs.size()) {
            select(position);
        }
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    private void select(int position) {
        // Without a listener a tap only moves the highlight, and tapping the selected tab does
        // nothing visible.
        if (mListener == null) {
            selectOnly(position);
            return;
        }
        if (position == mCurrentPosition) {
            mListener.onTabReselected(position);
            return;
        }
        // onTabSelected runs with the new tab already current, and onTabUnselected for the old one
        // comes after it.
        int prePosition = mCurrentPosition;
        selectOnly(position);
        mListener.onTabSelected(position, prePosition);
        mListener.onTabUnselected(prePosition);
    }

    private void selectOnly(int position) {
        // mCurrentPosition starts at 0; select is reached only from a tap or a range-checked
        // position, so the list is never empty here.
        mTabs.get(mCurrentPosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
