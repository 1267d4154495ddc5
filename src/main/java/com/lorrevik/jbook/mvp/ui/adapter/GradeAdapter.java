/*
 * Shows each Grade as one text row whose name fills the text view and whose enabled state mirrors
 * the grade's selection flag.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Grade;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<Grade, BaseViewHolder> {

    public GradeAdapter(int layoutResId, @Nullable List<Grade> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Grade grade) {
        helper.setText(R.id.text, grade.getGradeName());
        // An unselected grade renders as a disabled view, and a changed flag shows only after the
        // row is rebound.
        helper.getView(R.id.text).setEnabled(grade.isSelect());
    }
}
