/*
 * Tabs share the width equally in a LinearLayout; QMUI's class extends HorizontalScrollView and
 * can also scroll its tabs.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI 1.x's {@code QMUITabSegment}: equal-width text tabs with an indicator drawable
 * under the selected one, kept in step with a ViewPager. Listeners ({@link OnTabSelectedListener})
 * are added with addOnTabSelectedListener.
 */
public class QMUITabSegment extends LinearLayout {
    private static final int DEFAULT_NORMAL_COLOR = 0xFF666666;
    private static final int DEFAULT_SELECTED_COLOR = 0xFF222222;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Drawable indicatorDrawable;
    private int selectedIndex = -1;
    private long lastClickTime;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
        invalidate();
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        final int index = tabViews.size();
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setText(tab.text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(v -> onTabClick(index));
        tabViews.add(view);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selectedIndex < 0) selectedIndex = 0;
        refreshColors();
        return this;
    }

    /** addOnTabSelectedListener(listener) */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabViews.size()) return;
        if (index == selectedIndex) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(index);
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        refreshColors();
        invalidate();
        if (previous >= 0) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(index);
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        if (index == selectedIndex && now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onDoubleTap(index);
            lastClickTime = 0;
            return;
        }
        lastClickTime = now;
        selectTab(index);
    }

    /**
     * setupWithViewPager(viewPager, useAdapterTitle): tabs follow the pager and select its pages;
     * with useAdapterTitle the tabs are rebuilt from the adapter's page titles.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        // Tabs are built from the adapter only once; QMUI also rebuilds them when the adapter's
        // data or the pager's adapter changes.
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            tabViews.clear();
            removeAllViews();
            selectedIndex = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        }
        // Only page selection is followed, so the indicator jumps to the new tab instead of
        // tracking the page scroll offset as QMUI's does.
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedIndex) selectTab(position);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        int current = pager.getCurrentItem();
        if (current >= 0 && current < tabViews.size()) {
            selectedIndex = current;
            refreshColors();
            invalidate();
        }
    }

    private void refreshColors() {
        for (int i = 0; i < tabViews.size(); i++) {
            Tab tab = tabs.get(i);
            tabViews.get(i).setTextColor(i == selectedIndex ? tab.selectedColor : tab.normalColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorDrawable == null || selectedIndex < 0 || selectedIndex >= tabViews.size()) return;
        TextView view = tabViews.get(selectedIndex);
        int textWidth = (int) view.getPaint().measureText(String.valueOf(view.getText()));
        int width = Math.min(view.getWidth(), Math.max(textWidth, 1));
        int height = indicatorDrawable.getIntrinsicHeight() > 0
                ? indicatorDrawable.getIntrinsicHeight()
                : (int) (2 * getResources().getDisplayMetrics().density);
        int left = view.getLeft() + (view.getWidth() - width) / 2;
        indicatorDrawable.setBounds(left, getHeight() - height, left + width, getHeight());
        indicatorDrawable.draw(canvas);
    }

    /** A tab: its text and its normal / selected text colours. */
    public static class Tab {
        final CharSequence text;
        int normalColor = DEFAULT_NORMAL_COLOR;
        int selectedColor = DEFAULT_SELECTED_COLOR;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }

        public CharSequence getText() {
            return text;
        }
    }

    /** OnTabSelectedListener. */
    public interface OnTabSelectedListener {
        /** onTabSelected(index) */
        void onTabSelected(int index);

        /** onTabUnselected(index) */
        void onTabUnselected(int index);

        /** onTabReselected(index) */
        void onTabReselected(int index);

        /** onDoubleTap(index) */
        void onDoubleTap(int index);
    }
}
