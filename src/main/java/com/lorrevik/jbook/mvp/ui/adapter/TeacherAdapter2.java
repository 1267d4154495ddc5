/*
 * Binds each Teacher to a row showing the head picture loaded through AppHelper, the nickname, and
 * the teacher age as text.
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

public class TeacherAdapter2 extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public TeacherAdapter2(int layoutResId, @Nullable List<Teacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher teacher) {
        ImageView headPic = helper.getView(R.id.headPic);
        AppHelper.loadImage(teacher.getHeadPic(), headPic);
        helper.setText(R.id.teacherName, teacher.getNickname())
                .setText(R.id.teacherAge, teacher.getTeacherAge() + "");
    }
}
