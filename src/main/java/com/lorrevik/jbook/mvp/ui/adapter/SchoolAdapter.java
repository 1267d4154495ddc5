/*
 * Binds each School to a list row: its picture is loaded through AppHelper, and its name, area,
 * formatted distance and view count are written into four text views.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<School, BaseViewHolder> {

    public SchoolAdapter(int layoutResId, @Nullable List<School> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, School school) {
        ImageView schoolPic = helper.getView(R.id.schoolPic);
        AppHelper.loadImage(school.getSchoolPic(), schoolPic);
        helper.setText(R.id.schoolName, school.getSchoolName())
                .setText(R.id.schoolArea, school.getSchoolArea())
                .setText(R.id.distance, String.format("%skm", CommonUtils.formatPrice(school.getDistance())))
                .setText(R.id.viewsNum, String.format("已被浏览%s次", school.getViewsNum()));
    }
}
