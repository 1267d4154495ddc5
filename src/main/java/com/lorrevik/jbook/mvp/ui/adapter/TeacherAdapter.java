package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Teacher;

import java.util.List;

public class TeacherAdapter extends a_2<Teacher, b_2> {

    public TeacherAdapter(int layoutResId, @Nullable List<Teacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, Teacher item) {
        ImageView headPic = (ImageView) helper.a(R.id.headPic);
        AppHelper.loadImage(item.getHeadPic(), headPic);
        // Teacher age is formatted as an integer, for example 5 gives "5年教龄".
        helper.a(R.id.teacherName, item.getNickname())
                .a(R.id.teacherAge, String.format("%d年教龄", item.getTeacherAge()));
    }
}
