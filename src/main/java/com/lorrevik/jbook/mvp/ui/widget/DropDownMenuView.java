/*
 * Builds a vertical menu bar: a white header row sits above a frame that holds the caller's
 * content and a dimmed overlay with one pop view per menu. The constructor creates the header and
 * the frame. bindDropDownMenuToView must be called afterwards to fill both. Tapping the i-th
 * header tab toggles the overlay showing the i-th pop view, so menus and pop views are matched
 * only by list position.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * 下拉视图菜单控件
 */
public class DropDownMenuView extends LinearLayout {

    /**
     * Horizontal row that receives one equally weighted tab per menu title.
     */
    private LinearLayout headerView;
    /**
     * Holds the content view first and the overlay after it, so the overlay covers the content
     * when shown.
     */
    private FrameLayout containerView;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        init();
    }

    /**
     * Order matters: addContentView expects exactly one existing child, which is the header added
     * by addMenuView.
     */
    private void init() {
        addMenuView();
        addContentView();
    }

    private void addMenuView() {
        headerView = new LinearLayout(getContext());
        headerView.setBackgroundColor(Color.WHITE);
        // The header row takes the full width and a fixed height of 40 units, converted through
        // QMUIDisplayHelper.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 40));
        headerView.setLayoutParams(layoutParams);
        addView(headerView);
    }

    private void addContentView() {
        // Called right after addMenuView, the child count here is 1, so neither check throws.
        if (getChildCount() <= 0) {
            throw new RuntimeException("please add a content view in DropDownMenuView!");
        }
        if (getChildCount() > 1) {
            throw new RuntimeException("there is only one view in DropDownMenuView!");
        }
        containerView = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerView.setLayoutParams(lp);
        addView(containerView);
    }

    /**
     * pop view绑定到下拉菜单上
     */
    public void bindDropDownMenuToView(String[] menus, List<View> popViews, View contentView) {
        // The content view goes into the frame before the overlay, keeping it underneath. The
        // checks below require non-empty menus and popViews of equal size; otherwise they throw a
        // RuntimeException.
        containerView.addView(contentView);
        if (menus == null || menus.length == 0) {
            throw new RuntimeException(
                    "menus can not be null or empty!");
        }
        if (popViews == null || popViews.isEmpty()) {
            throw new RuntimeException("popViews can not be null or empty!");
        }
        if (menus.length != popViews.size()) {
            throw new RuntimeException(
                    "the size of the two is not equal!");
        }

        // 弹出层的半透明背景容器
        final FrameLayout popupLayout = new FrameLayout(getContext());
        // The overlay starts hidden and fills the whole frame.
        popupLayout.setVisibility(GONE);
        popupLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupLayout.setBackgroundColor(Color.parseColor("#44000000"));
        containerView.addView(popupLayout);
        //init pop view
        for (int index = 0; index < popViews.size(); index++) {
            popViews.get(index).setVisibility(GONE);
            popupLayout.addView(popViews.get(index));
        }

        // init view 数据
        for (int i = 0; i < menus.length; i++) {
            LinearLayout linearLayoutHeader = new LinearLayout(getContext());
            linearLayoutHeader.setGravity(Gravity.CENTER);
            TextView tv = new TextView(getContext());
            tv.setText(menus[i]);
            linearLayoutHeader.addView(tv);
            final ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.mipmap.chapter_open);
            LayoutParams lllp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lllp.leftMargin = 10;
            iv.setLayoutParams(lllp);
            linearLayoutHeader.addView(iv);
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0f;
            linearLayoutHeader.setLayoutParams(layoutParams);
            headerView.addView(linearLayoutHeader);
            // Copy of i that the click handler captures to find its own pop view.
            final int index = i;
            linearLayoutHeader.setOnClickListener(v -> {
                // Hides every pop view first, so at most one is visible after the click.
                for (int i1 = 0; i1 < popupLayout.getChildCount(); i1++) {
                    popupLayout.getChildAt(i1).setVisibility(GONE);
                }
                // The tab's selected state flips on every click.
                if (linearLayoutHeader.isSelected()) {
                    linearLayoutHeader .setSelected(false);
                } else {
                    linearLayoutHeader .setSelected(true);
                }
                // The choice depends only on the shared overlay. If it is already visible, this
                // click closes it and restores this tab's open icon. Otherwise it shows the
                // overlay with this tab's pop view and the close icon.
                if (popupLayout.getVisibility() == VISIBLE) {
                    popupLayout.setVisibility(GONE);
                    iv.setImageResource(R.mipmap.chapter_open);
                    popupLayout.getChildAt(index).setVisibility(GONE);
                } else {
                    popupLayout.setVisibility(VISIBLE);
                    iv.setImageResource(R.mipmap.chapter_close);
                    popupLayout.getChildAt(index).setVisibility(VISIBLE);
                }
            });

        }

    }

}
