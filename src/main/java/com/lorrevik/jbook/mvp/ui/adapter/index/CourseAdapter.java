/*
 * Supplies a vlayout section listing courses. setCourses stores the list minus its first entry and
 * refreshes, and each row shows the course picture, name, grade and subject, price, address,
 * online/offline markers and collect icon. Tapping a row routes through ARouter to the course
 * content screen with the Course attached. The row count follows the stored list, so rows change
 * only through setCourses.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    private List<Course> courses = new ArrayList<>();

    public CourseAdapter(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    public void setCourses(List<Course> courses) {
        // The caller's list is kept by reference, so the removal below also changes that list; an
        // empty or null input leaves zero rows.
        this.courses = (courses == null ? new ArrayList<Course>() : courses);
        // The first course is left out of this list.
        if (this.courses.size() > 0) {
            // With five courses passed in, four rows show the courses that were at indices 1 to 4.
            this.courses.remove(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the stored, already trimmed list, not a copy.
     */
    public List<Course> getCourses() {
        return courses;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCourseHolder(parent, viewType);
    }

    @NonNull
    public CourseHolder createCourseHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseHolder(View.inflate(parent.getContext(), R.layout.item_adapter_course, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourseHolder((CourseHolder) holder, position);
    }

    public void bindCourseHolder(@NonNull CourseHolder holder, int position) {
        // Rows are inflated with no parent, so full-width, wrap-content params are set here before
        // binding.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(-1, -2));
        holder.bindCourse(courses.get(position));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    static class CourseHolder extends RecyclerView.ViewHolder {

        public CourseHolder(View itemView) {
            super(itemView);
        }

        public void bindCourse(Course course) {
            // ARouter passes the course as a serializable extra under the key course to the
            // /course/content route.
            itemView.setOnClickListener(v -> ARouter.getInstance().build("/course/content")
                    .withSerializable("course", course)
                    .navigation());

            ImageView introducePic = itemView.findViewById(R.id.introducePic);
            ImageView collectIcon = itemView.findViewById(R.id.collectIcon);
            TextView courseName = itemView.findViewById(R.id.courseName);
            TextView courseGradeSubject = itemView.findViewById(R.id.courseGradeSubject);
            TextView courseCost = itemView.findViewById(R.id.courseCost);
            TextView courseAddress = itemView.findViewById(R.id.courseAddress);
            TextView offlineFree = itemView.findViewById(R.id.offlineFree);
            TextView courseStarttime = itemView.findViewById(R.id.courseStarttime);
            TextView coursePeopleNum = itemView.findViewById(R.id.coursePeopleNum);
            AppHelper.loadImage(course.getIntroducePic(), introducePic);
            courseGradeSubject.setText(String.format("%s | %s", course.getGradeName(), course.getSubjectName()));
            courseAddress.setText(course.getCourseAddress());
            // The people count is always hidden in this list.
            coursePeopleNum.setVisibility(View.GONE);

            courseName.setText(course.getCourseName());
            courseCost.setText(course.getCourseName());
            // A positive cost is formatted with formatDecimal into the monmey_format string; a
            // zero or negative cost shows the free label.
            if (course.getCourseCost() > 0) {
                courseCost.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.monmey_format),
                        CommonUtils.formatDecimal(course.getCourseCost())));
            } else {
                courseCost.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(), R.string.free));
            }

            // An ONLINE course hides the offline marker entirely (GONE) and hides the start time
            // while keeping its space (INVISIBLE); any other type, null included, shows both.
            if ("ONLINE".equals(course.getCourseType())) {
                offlineFree.setVisibility(View.GONE);
                courseStarttime.setVisibility(View.INVISIBLE);
            } else {
                offlineFree.setVisibility(View.VISIBLE);
                courseStarttime.setVisibility(View.VISIBLE);
                // The start time is shortened by CommonUtils.formatMonthDay and followed by a
                // fixed suffix.
                courseStarttime.setText(String.format("%s开课", CommonUtils.formatMonthDay(course.getCourseStarttime())));
            }

            // Each branch sets the icon explicitly, so a recycled holder never keeps the previous
            // course's collect state; only YES lights the icon.
            if ("YES".equals(course.getCollectStatus())) {
                collectIcon.setImageResource(R.mipmap.course_collect_light);
            } else {
                collectIcon.setImageResource(R.mipmap.course_collect);
            }
        }
    }
}
