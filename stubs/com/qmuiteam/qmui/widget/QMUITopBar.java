package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI 1.x's {@code QMUITopBar}: a bar with a centred title, buttons added from the
 * left (back) and from the right (addRightImageButton, addRightTextButton, addRightView).
 */
public class QMUITopBar extends RelativeLayout {
    private static final int TITLE_COLOR = 0xFF222222;
    private static final int BUTTON_TEXT_COLOR = 0xFF666666;

    private TextView titleView;
    private int leftLastId = 0;
    private int rightLastId = 0;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            // A plain white bar when no background is set; QMUI takes the bar colour from its
            // theme attributes.
            setBackgroundColor(Color.WHITE);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(56), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView ensureTitleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(TITLE_COLOR);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            // The title keeps 60dp from each edge whatever buttons are present; QMUI measures the
            // left and right views and centres the title in the space between them.
            lp.leftMargin = lp.rightMargin = dp(60);
            addView(titleView, lp);
        }
        return titleView;
    }

    public TextView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }

    public TextView setTitle(String title) {
        TextView view = ensureTitleView();
        view.setText(title);
        view.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return view;
    }

    private LayoutParams buttonParams() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    private ImageButton imageButton(Drawable drawable) {
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setMinimumWidth(dp(48));
        button.setImageDrawable(drawable);
        return button;
    }

    /** Adds a view from the left (each after the previous left one). */
    private void addLeftView(View view, int viewId, LayoutParams lp) {
        if (leftLastId == 0) {
            lp.addRule(ALIGN_PARENT_LEFT);
        } else {
            lp.addRule(RIGHT_OF, leftLastId);
        }
        view.setId(viewId);
        leftLastId = viewId;
        addView(view, lp);
    }

    /** Back arrow on the left; the caller sets its click listener. */
    public ImageButton addLeftBackImageButton() {
        Drawable arrow = AppCompatResources.getDrawable(getContext(),
                android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            arrow = arrow.mutate();
            arrow.setTint(TITLE_COLOR);
        }
        ImageButton button = imageButton(arrow);
        button.setContentDescription("back");
        addLeftView(button, View.generateViewId(), buttonParams());
        return button;
    }

    /** addRightView(view, viewId, layoutParams): each new view left of the previous right one. */
    public void addRightView(View view, int viewId, LayoutParams lp) {
        if (rightLastId == 0) {
            lp.addRule(ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(LEFT_OF, rightLastId);
        }
        view.setId(viewId);
        rightLastId = viewId;
        addView(view, lp);
    }

    /** addRightImageButton(drawableResId, viewId) */
    public ImageButton addRightImageButton(int drawableResId, int viewId) {
        ImageButton button = imageButton(AppCompatResources.getDrawable(getContext(), drawableResId));
        addRightView(button, viewId, buttonParams());
        return button;
    }

    /** addRightTextButton(stringResId, viewId) */
    public Button addRightTextButton(int stringResId, int viewId) {
        Button button = new Button(getContext());
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setAllCaps(false);
        button.setText(stringResId);
        button.setTextColor(BUTTON_TEXT_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(dp(48));
        button.setPadding(dp(12), 0, dp(12), 0);
        addRightView(button, viewId, buttonParams());
        return button;
    }
}
