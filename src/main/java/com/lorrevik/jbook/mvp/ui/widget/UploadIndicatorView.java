/*
 * Upload icon with a count badge pinned to its top right corner. init stacks the icon and a hidden
 * badge in the frame. setUploadCount later shows, updates or hides the badge.
 */
package com.lorrevik.jbook.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.jbook.R;

public class UploadIndicatorView extends FrameLayout {

    /**
     * Badge text view; it stays GONE until setUploadCount receives a positive count.
     */
    private TextView mUploadCount;

    public UploadIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public UploadIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ImageView uploadImage = new ImageView(getContext());
        uploadImage.setImageResource(R.mipmap.upload_indicator);
        addView(uploadImage);

        // Pixel sizes depend on screen density; at density 2, 20 dp is 40 px and 5 dp is 10 px.
        int dp20 = dip2px(getContext(), 20);
        int dp5 = dip2px(getContext(), 5);
        mUploadCount = new TextView(getContext());
        mUploadCount.setBackgroundResource(R.drawable.shape_msg_bubble_bg);
        mUploadCount.setMinWidth(dp20);
        mUploadCount.setTextColor(Color.WHITE);
        mUploadCount.setPadding(dp5, 0, dp5, 0);
        mUploadCount.setGravity(Gravity.CENTER);
        // The badge is 20 dp tall and at least 20 dp wide, and its horizontal padding lets longer
        // text widen it. Right gravity with no vertical flag places it at the top right.
        LayoutParams countParam = new LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                dp20
        );
        countParam.gravity = Gravity.RIGHT;
        mUploadCount.setLayoutParams(countParam);
        mUploadCount.setVisibility(GONE);
        addView(mUploadCount);
    }

    /**
     * dip转为PX
     */
    private int dip2px(Context context, float dipValue) {
        // Converts through the display metrics and truncates; for example, 5 dp at density 1.5
        // gives 7.5, which is cast to 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    public void setUploadCount(int count) {
        // Zero or a negative count hides the badge, and 1 to 99 shows the number. At 100 or more,
        // such as 150, it shows "..." so the text never exceeds two digits.
        if (count <= 0) {
            mUploadCount.setVisibility(GONE);
        } else if (count < 100) {
            mUploadCount.setVisibility(VISIBLE);
            mUploadCount.setText(String.valueOf(count));
        } else {
            mUploadCount.setVisibility(VISIBLE);
            mUploadCount.setText("...");
        }
    }
}
