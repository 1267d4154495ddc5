/*
 * Builds one bottom-bar tab in code: an icon of 24 dp over an 11 sp title. showSelected tints both
 * parts; it runs from the constructor and from every setSelected call. setTabPosition stores the
 * index BottomBar gives, and it selects the tab at index 0.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航栏的一个标签: an icon over a title; the selected tab shows both in the accent colour.
 */
public class BottomBarTab extends LinearLayout {
    /**
     * Colours are ARGB with full alpha: the first is the accent, the second is grey.
     */
    private static final int COLOR_SELECTED = 0xFF34C00E;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    private final ImageView mIcon;
    private final TextView mTitle;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, @DrawableRes int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        // mutate() keeps the colour filter on this tab's copy, not on the same drawable used
        // elsewhere.
        mIcon.setImageDrawable(ContextCompat.getDrawable(context, icon).mutate());
        int size = dp(24);
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        addView(mTitle, titleParams);

        setClickable(true);
        // Every tab starts grey; only setTabPosition(0) or a selection turns one to the accent
        // colour.
        showSelected(false);
    }

    /**
     * Overridden so the tint always matches the view's selected state, whoever changes it.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showSelected(selected);
    }

    private void showSelected(boolean selected) {
        int color = selected ? COLOR_SELECTED : COLOR_UNSELECTED;
        mIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mTitle.setTextColor(color);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Selecting tab 0 here matches BottomBar, whose current position starts at 0.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    /**
     * Turns dp into pixels, rounded: at density 2.0, dp(24) is 48 and dp(4) is 8; at 1.5, dp(2) is
     * 3.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
