package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.IntelligentSort;

import java.util.List;

public class IntelligentSortAdapter extends a_2<IntelligentSort, b_2> {

    public IntelligentSortAdapter(int layoutResId, @Nullable List<IntelligentSort> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, IntelligentSort item) {
        helper.a(R.id.text, item.getName());
        // The select marker is visible only for the selected sort option.
        helper.b(R.id.select, item.isSelect());
    }
}
