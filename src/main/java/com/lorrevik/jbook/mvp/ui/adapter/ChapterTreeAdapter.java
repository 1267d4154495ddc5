/*
 * Lists chapters and their sections as one flat list with two row layouts. Each Chapter reports
 * its own item type, and that type chooses both the layout and the branch in convert. Chapter rows
 * show an expand arrow whose icon follows the item's expanded flag. Section rows are highlighted
 * while playing.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Chapter;

import java.util.List;

public class ChapterTreeAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {

    public ChapterTreeAdapter(List<Chapter> data) {
        super(data);

        // The view type comes straight from each item, so the data decides which registered layout
        // is used.
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<Chapter>() {
            @Override
            protected int getItemType(Chapter data) {
                return data.getItemType();
            }
        });

        // 1: chapter item, 2: section item
        getMultiTypeDelegate().registerItemType(1, R.layout.item_adapter_chapter)
                .registerItemType(2, R.layout.item_adapter_chapter_section);

    }

    @Override
    protected void convert(BaseViewHolder helper, Chapter item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The color is reset on every bind because recycled rows may have been styled
                // differently before.
                helper.setTextColor(R.id.charpterName, com.jess.arms.utils.ArmsUtils.getColor(mContext, R.color.color_222222));
                helper.setText(R.id.charpterName, item.getChapterName());
                // The arrow shows only for items whose type is "CHAPTER"; other rows of this
                // layout hide it.
                if ("CHAPTER".equals(item.getChapterType())) {
                    helper.setVisible(R.id.expand, true);
                } else {
                    helper.setVisible(R.id.expand, false);
                }

                AppHelper.e("expand->" + item.isExpand());
                // The icon is updated even when the arrow is hidden, so it is correct once the
                // arrow shows again.
                if (item.isExpand()) {
                    helper.setImageResource(R.id.expand, R.mipmap.chapter_close);
                } else {
                    helper.setImageResource(R.id.expand, R.mipmap.chapter_open);
                }

                break;
            case 2:
                // A playing section gets the highlight color, and every other section gets the
                // default dark color.
                helper.setTextColor(R.id.sectionName, com.jess.arms.utils.ArmsUtils.getColor(mContext, item.isPlaying() ? R.color.color_34c00e : R.color.color_222222));
                helper.setText(R.id.sectionName, item.getChapterName());
                break;
        }
    }
}
