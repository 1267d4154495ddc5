/*
 * Binds a Teacher to a row with an avatar, a nickname and the teaching years.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Teacher;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public TeacherAdapter(int layoutResId, @Nullable List<Teacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        ImageView headPic = (ImageView) helper.getView(R.id.headPic);
        AppHelper.loadImage(item.getHeadPic(), headPic);
        // The %d pattern requires getTeacherAge to return an integer type, or String.format throws
        // at bind time.
        helper.setText(R.id.teacherName, item.getNickname())
                .setText(R.id.teacherAge, String.format("%d年教龄", item.getTeacherAge()));
    }
}
