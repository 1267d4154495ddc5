/*
 * Binds each sort option to a row with its name and a check mark.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.IntelligentSort;

import java.util.List;

public class IntelligentSortAdapter extends BaseQuickAdapter<IntelligentSort, BaseViewHolder> {

    public IntelligentSortAdapter(int layoutResId, @Nullable List<IntelligentSort> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentSort item) {
        helper.setText(R.id.text, item.getName());
        // setGone takes a visible flag, so the mark shows only on the selected option.
        helper.setGone(R.id.select, item.isSelect());
    }
}
