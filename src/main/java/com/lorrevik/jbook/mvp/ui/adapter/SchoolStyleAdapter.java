/*
 * Shows each SchoolStyle picture as a square tile sized from the screen width, loading the image
 * from the item's style path through AppHelper.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.SchoolStyle;

import java.util.List;

public class SchoolStyleAdapter extends BaseQuickAdapter<SchoolStyle, BaseViewHolder> {

    public SchoolStyleAdapter(int layoutResId, @Nullable List<SchoolStyle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolStyle item) {
        ImageView stylePath = helper.getView(R.id.stylePath);
        // New FrameLayout params start as wrap_content (-2), but both sides are overwritten below,
        // which replaces whatever size the layout declared.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Integer division gives a square a quarter of the screen wide, so a 1080-pixel screen
        // yields a 270 by 270 tile.
        layoutParams.width = layoutParams.height = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(mContext) / 4;
        stylePath.setLayoutParams(layoutParams);
        AppHelper.loadImage(item.getStylePath(), stylePath);
    }
}
