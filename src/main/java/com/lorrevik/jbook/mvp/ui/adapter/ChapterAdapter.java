package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Chapter;

import java.util.List;

public class ChapterAdapter extends a_2<Chapter, b_2> {

    public ChapterAdapter(int layoutResId, @Nullable List<Chapter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, Chapter item) {
        // The playing chapter shows in green, every other one in the default dark colour.
        helper.a(R.id.charpterName, item.getChapterName())
                .b(R.id.charpterName, com.jess.arms.d.a_2.d(b, item.isPlaying() ? R.color.color_34c00e : R.color.color_222222));
    }
}
