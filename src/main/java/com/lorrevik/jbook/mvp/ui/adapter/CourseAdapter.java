/*
 * Binds a Course to a card showing its image, name, grade and subject, price, start date for
 * non-online courses, and a collect icon. The first constructor leaves hideCollect false, so the
 * collect control is shown. The three-argument constructor lets callers hide it.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    /**
     * False by default; when true, the collect control is hidden on every row.
     */
    private boolean hideCollect;

    public CourseAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
    }

    public CourseAdapter(boolean hideCollect, int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
        this.hideCollect = hideCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        ImageView introducePic = (ImageView) helper.getView(R.id.introducePic);
        AppHelper.loadImage(item.getIntroducePic(), introducePic);
        helper.setText(R.id.courseName, item.getCourseName());
        helper.setText(R.id.courseGradeSubject, String.format("%s | %s", item.getGradeName(), item.getSubjectName()));
        helper.setText(R.id.courseAddress, item.getCourseAddress());
        // With this helper, setGone(id, false) hides a view. The address and people count are
        // always hidden, even though the address text is filled in.
        helper.setGone(R.id.courseAddress, false);
        helper.setGone(R.id.coursePeopleNum, false);
        // Only a cost above zero gets the formatted price; zero or a negative cost shows the free
        // label.
        if (item.getCourseCost() > 0.0) {
            helper.setText(R.id.courseCost, String.format(com.jess.arms.utils.ArmsUtils.getString(helper.itemView.getContext(), R.string.monmey_format), CommonUtils.formatDecimal(item.getCourseCost())));
        } else {
            helper.setText(R.id.courseCost, com.jess.arms.utils.ArmsUtils.getString(helper.itemView.getContext(), R.string.free));
        }
        // "ONLINE" courses hide the offline mark and the start date. Any other type shows both,
        // with the date formatted as month and day followed by 开课.
        if ("ONLINE".equals(item.getCourseType())) {
            helper.setGone(R.id.offlineFree, false);
            helper.setGone(R.id.courseStarttime, false);
        } else {
            helper.setGone(R.id.offlineFree, true);
            helper.setGone(R.id.courseStarttime, true);
            helper.setText(R.id.courseStarttime, String.format("%s开课", CommonUtils.formatMonthDay(item.getCourseStarttime())));
        }

        // Only a status of exactly "YES" lights the icon; null or any other value shows the plain
        // icon.
        if ("YES".equals(item.getCollectStatus())) {
            helper.setImageResource(R.id.collectIcon, R.mipmap.course_collect_light);
        } else {
            helper.setImageResource(R.id.collectIcon, R.mipmap.course_collect);
        }

        // The flag is inverted because setGone takes a visible flag: true here hides the view.
        if (hideCollect) {
            helper.setGone(R.id.collect, false);
        } else {
            helper.setGone(R.id.collect, true);
        }
    }
}
