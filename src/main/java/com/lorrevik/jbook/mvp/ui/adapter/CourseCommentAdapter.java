/*
 * Binds a CourseComment to a row with the author's nickname, the creation time formatted by
 * CommonUtils.formatDotDate, the text, and an avatar loaded by AppHelper.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.List;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseComment, BaseViewHolder> {

    public CourseCommentAdapter(int layoutResId, @Nullable List<CourseComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseComment item) {
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.time, CommonUtils.formatDotDate(item.getCtime()))
                .setText(R.id.content, item.getContent());

        ImageView headPic = (ImageView) helper.getView(R.id.headPic);
        // The avatar is loaded on every bind, so a recycled row gets the current comment's
        // picture.
        AppHelper.loadImage(item.getHeadPic(), headPic);
    }
}
