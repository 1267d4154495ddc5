package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DropDownMenu library's DropDownMenu (com.yyydjk.library), with the members the
 * app calls: setDropDownMenu sets the tab titles, the panel each tab opens and the content shown
 * under the tabs; setTabText names the tab whose panel is open; closeMenu closes the open panel.
 * A tap on a tab opens its panel over the content (a tap on the dimmed rest closes it), a second
 * tap on the same tab closes it.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TEXT_SELECTED = 0xFF34C00E;
    private static final int TEXT_UNSELECTED = 0xFF222222;

    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> panels = new ArrayList<>();
    private View mask;
    private FrameLayout panelHolder;
    private int currentTab = -1;
    /** The tab setTabText names: the open one, or the last one opened. */
    private int lastTab = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** setDropDownMenu: the titles and panels pair up by index. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tab count must equal panel count");
        }
        tabBar.removeAllViews();
        container.removeAllViews();
        tabs.clear();
        panels.clear();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TEXT_UNSELECTED);
            tab.setSingleLine();
            tab.setOnClickListener(v -> switchMenu(index));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(v -> closeMenu());
        mask.setVisibility(GONE);
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        panelHolder = new FrameLayout(getContext());
        panelHolder.setVisibility(GONE);
        container.addView(panelHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View panel : popupViews) {
            panel.setVisibility(GONE);
            panelHolder.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            panels.add(panel);
        }
    }

    /** Names the open tab (or the last one opened). */
    public void setTabText(String text) {
        // lastTab survives closeMenu, so text set after the menu is closed still lands on the last
        // opened tab. In the library, closeMenu resets the open-tab index to -1, and a later
        // setTabText changes nothing.
        if (lastTab >= 0 && lastTab < tabs.size()) {
            tabs.get(lastTab).setText(text);
        }
    }

    /** closeMenu */
    public void closeMenu() {
        if (currentTab < 0) {
            return;
        }
        tabs.get(currentTab).setTextColor(TEXT_UNSELECTED);
        panels.get(currentTab).setVisibility(GONE);
        panelHolder.setVisibility(GONE);
        mask.setVisibility(GONE);
        currentTab = -1;
    }

    /** Whether a panel is open. */
    public boolean isShowing() {
        return currentTab >= 0;
    }

    private void switchMenu(int index) {
        if (currentTab == index) {
            closeMenu();
            return;
        }
        closeMenu();
        currentTab = index;
        lastTab = index;
        tabs.get(index).setTextColor(TEXT_SELECTED);
        // The panel and mask appear at once here. The library slides the panel in and fades the
        // mask.
        panels.get(index).setVisibility(VISIBLE);
        panelHolder.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
