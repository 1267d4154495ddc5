package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可展开的文本: shows the first lines of a long text; a tap shows all of it, another tap folds it
 * again.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * Collapsed height in lines; a tap sets the limit back to this value.
     */
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view starts collapsed, matching expanded == false.
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE takes the line limit off, so the whole text shows.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
