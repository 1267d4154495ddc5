/*
 * Fills the course introduction page from two sources. initData reads the Course from the host
 * activity's intent and sets the name, grade and subject, enrolment limit and price. For any type
 * other than "ONLINE" it also fills the start time and address, and it shows the aims and target
 * crowd only when they are not blank. A later "courseContent" event adds the teacher's avatar and
 * nickname, and can overwrite the aims with text from the course's basic info. These checks only
 * ever make the aims and crowd sections visible; they never hide them again.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.CourseHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.CourseInfo;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;

import org.simple.eventbus.Subscriber;

/**
 * 课程内容-简介
 */
public class CourseContentIntroduceFragment extends BaseFragment {

    @BindView(R.id.headPic)
    ImageView headPic;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.coursGradeAndSubject)
    TextView coursGradeAndSubject;
    @BindView(R.id.coursePeopleNum)
    TextView coursePeopleNum;
    @BindView(R.id.courseCost)
    TextView courseCost;
    @BindView(R.id.courseStarttime)
    TextView courseStarttime;
    @BindView(R.id.courseAddress)
    TextView courseAddress;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.teacherInfo)
    TextView teacherInfo;
    @BindView(R.id.courseAims)
    TextView courseAims;
    @BindView(R.id.courseCrowd)
    TextView courseCrowd;
    /**
     * Shown only for courses that are not "ONLINE", the same case in which the start time and
     * address are filled.
     */
    @BindView(R.id.offlineView)
    View offlineView;
    @BindView(R.id.courseAimsView)
    View courseAimsView;
    @BindView(R.id.courseCrowdView)
    View courseCrowdView;

    /**
     * Read from the intent's "course" extra in initData; the event handler uses its own
     * CourseHolder and does not read this field.
     */
    private Course course;

    public static CourseContentIntroduceFragment newInstance() {
        Bundle args = new Bundle();
        CourseContentIntroduceFragment fragment = new CourseContentIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {}

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_content_introduce, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        course = (Course) activity.getIntent().getSerializableExtra("course");
        AppHelper.e("CourseContentIntroduceFragment->"+  (course == null ? null : course.toJSON()));
        // Without the extra nothing is filled, and every view keeps the state it has in the
        // layout.
        if (course == null) {
            return ;
        }
        // Any other type, including null, takes the offline branch, because "ONLINE".equals(null)
        // is false.
        if ("ONLINE".equals(course.getCourseType())) {
            offlineView.setVisibility(View.GONE);
        } else {
            offlineView.setVisibility(View.VISIBLE);
            courseStarttime.setText(CommonUtils.formatMonthDay(course.getCourseStarttime()));
            courseAddress.setText(course.getCourseAddress());
        }
        courseName.setText(course.getCourseName());
        // A null grade or subject prints as the text "null" on its side of the separator.
        String gradeAndSubject = String.format("%s | %s",
                course.getGradeName(), course.getSubjectName());
        coursGradeAndSubject.setText(gradeAndSubject);

        // Only a positive count is shown; for example, 30 gives 限报名30人, while 0 or less hides the
        // view.
        if (course.getPeopleNum() > 0) {
            String peopleNum = String.format("限报名%d人", course.getPeopleNum());
            coursePeopleNum.setText(peopleNum);
            coursePeopleNum.setVisibility(View.VISIBLE);
        } else {
            coursePeopleNum.setVisibility(View.GONE);
        }

        // A positive cost goes through formatDecimal and then the monmey_format string; 0 or less
        // shows the free label instead.
        if (course.getCourseCost() > 0) {
            String courseCostText = ArmsUtils.getString(activity, R.string.monmey_format);
            courseCostText = String.format(courseCostText, CommonUtils.formatDecimal(course.getCourseCost()));
            courseCost.setText(courseCostText);
        } else {
            courseCost.setText(ArmsUtils.getString(activity, R.string.free));
        }

        // Blank aims leave the aims section as the layout has it; the event handler can still fill
        // it later.
        if (!CommonUtils.isBlank(course.getCourseAims())) {
            courseAimsView.setVisibility(View.VISIBLE);
            courseAims.setText(course.getCourseAims());
        }

        if (!CommonUtils.isBlank(course.getCourseCrowd())) {
            courseCrowdView.setVisibility(View.VISIBLE);
            courseCrowd.setText(course.getCourseCrowd());
        }
    }

    /**
     * 获取课程内容
     */
    @Subscriber(tag = "courseContent")
    public void courseContent(CourseHolder holder) {
        AppHelper.e("content->"+ holder.course.toJSON());
        if (holder.course.getTeacherStyle() != null) {
            AppHelper.e("teacher->"+ holder.course.getTeacherStyle().toJSON());
        }
        // The nickname is set whenever a user is present, even if it is null, but the avatar loads
        // only when its URL is not null.
        if (holder.course.getUcenterUser() != null) {
            User user = holder.course.getUcenterUser();
            if (user.getHeadPic() != null) {
                AppHelper.loadImage(user.getHeadPic(), headPic);
            }
            teacherName.setText(user.getNickname());
        }
        // Non-blank aims from the basic info replace the text that initData set; blank or missing
        // aims keep the earlier value.
        if (holder.course.getCourseBasic() != null) {
            CourseInfo courseBasic = holder.course.getCourseBasic();
            if (!CommonUtils.isBlank(courseBasic.getCourseAims())) {
                courseAimsView.setVisibility(View.VISIBLE);
                courseAims.setText(courseBasic.getCourseAims());
            }
        }
    }

}
