/*
 * Binds each Chapter to one row that shows its name. The text is drawn in the highlight color
 * while the chapter is playing and in the default dark color otherwise.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Chapter;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {

    public ChapterAdapter(int layoutResId, @Nullable List<Chapter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Chapter item) {
        // Both the text and the color are set on every bind, so a recycled row never keeps an old
        // highlight.
        helper.setText(R.id.charpterName, item.getChapterName())
                .setTextColor(R.id.charpterName, com.jess.arms.utils.ArmsUtils.getColor(mContext, item.isPlaying() ? R.color.color_34c00e : R.color.color_222222));
    }
}
