package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.CourseComment;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.List;

public class CourseCommentAdapter extends a_2<CourseComment, b_2> {

    public CourseCommentAdapter(int layoutResId, @Nullable List<CourseComment> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, CourseComment item) {
        // Nickname, formatted date and content are set in one chained call on the same holder.
        helper.a(R.id.nickname, item.getNickname())
                .a(R.id.time, CommonUtils.formatDotDate(item.getCtime()))
                .a(R.id.content, item.getContent());

        ImageView headPic = (ImageView) helper.a(R.id.headPic);
        // The avatar is loaded from the comment's own picture URL into the row image.
        AppHelper.loadImage(item.getHeadPic(), headPic);
    }
}
