/*
 * Shows one course's detail screen. It reads the Course and a collect flag from the launching
 * Intent, then sets up the intro video, a collect button in the top bar and three tabs over a
 * pager, and asks the presenter to load the course content. The collect, add-study and sign-up
 * clicks send the course id to the presenter, with a "SUCCESS" or "DEL" type for the first two.
 * The View2 callbacks write each outcome back into that same Course object and refresh the
 * matching button, so this object is the state that the click handlers and the callbacks share.
 * Two event-bus subscribers start video playback and hide the action buttons when the signed-in
 * user is the course's author.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseActivity;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.model.CourseHolder;
import com.lorrevik.jbook.app.model.TextHolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.DaggerCourseContentComponent;
import com.lorrevik.jbook.di2.CourseContentModule;
import com.lorrevik.jbook.mvp.contract.CommentContract;
import com.lorrevik.jbook.mvp.presenter.CourseContentPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseContentPagerAdapter;
import com.lorrevik.jbook.player.widget.ALPlayer;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.Subscriber;

public class CourseContentActivity extends BaseActivity<CourseContentPresenter> implements CommentContract.View2 {
    @BindView(R.id.topbar) QMUITopBar mTopBar;
    @BindView(R.id.player) ALPlayer mPlayer;
    @BindView(R.id.appbar) AppBarLayout mAppbar;
    @BindView(R.id.btnView) LinearLayout btnView;
    @BindView(R.id.btnSignup) Button btnSignup;
    @BindView(R.id.btnAddStudy) Button btnAddStudy;
    @BindView(R.id.viewPager) ViewPager mViewPager;
    @BindView(R.id.tabSegment) QMUITabSegment mTabSegment;

    private Course course;
    /**
     * Collect flag from the caller. When true, initTopBar forces the course's collect status to
     * "YES" whatever the course itself says.
     */
    private boolean collected;
    /**
     * Top-bar button that initTopBar finds again by its generated id, so showError can later swap
     * its icon.
     */
    private ImageButton collectButton;
    QMUITipDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCourseContentComponent.builder()
                .appComponent(appComponent)
                .courseContentModule(new CourseContentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);

        // Must be read before initTopBar runs, because initTopBar both reads and writes this
        // course.
        course = (Course) getIntent().getSerializableExtra("course");
        collected = getIntent().getBooleanExtra("collect", false);

        initTopBar();

        initTabs();

        // Video setup, the content request and all button setup happen only when a course extra
        // was passed.
        if (course != null) {
            mPlayer.setVideoWithCover(course.getIntroduceVideourl(), course.getIntroducePic());
            mPresenter.loadCourseContent(course.getId());

            // Only offline courses show the sign-up button. A course whose sign-up is already
            // "YES" gets the signed-up label with the button disabled, so it cannot be clicked
            // again.
            if ("OFFLINE".equals(course.getCourseType())) {
                btnSignup.setVisibility(View.VISIBLE);
                if ("YES".equals(course.getSignUp())) {
                    btnSignup.setText(R.string.had_signup);
                    btnSignup.setEnabled(false);
                } else {
                    btnSignup.setEnabled(true);
                }
            }

            // The study button is shown; its label follows the study status.
            if ("YES".equals(course.getStudyStatus())) {
                btnAddStudy.setText(R.string.cancel_study);
                btnAddStudy.setVisibility(View.VISIBLE);
            } else {
                btnAddStudy.setText(R.string.add_study);
                btnAddStudy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks the collect icon. With collected=true the status becomes "YES" and the lit icon stays.
     * Otherwise the lit icon stays only if the status is already "YES"; for example, status "NO"
     * gives course_collect.
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener((view) -> finish());
        mTopBar.setTitle(R.string.course_details);

        int imageRes = R.mipmap.course_collect_light;
        if (collected) {
            course.setCollectStatus("YES");
        } else {
            if (!"YES".equals(course.getCollectStatus())) {
                imageRes = R.mipmap.course_collect;
            }
        }

        // A fresh view id lets the button be looked up after it is added, which is how
        // collectButton is obtained below.
        int id = QMUIViewHelper.generateViewId();
        mTopBar.addRightImageButton(imageRes, id).setOnClickListener(view -> {
            String type;
            // Reads the status at click time, so after a callback updates it, the next click sends
            // the opposite type. "YES" sends "DEL" and anything else sends "SUCCESS".
            if ("YES".equals(course.getCollectStatus())) {
                type = "DEL";
            } else {
                type = "SUCCESS";
            }
            mPresenter.collectCourse(course.getId(), type);
        });

        collectButton = mTopBar.findViewById(id);
    }

    private void initTabs() {
        int normalColor = com.jess.arms.utils.ArmsUtils.getColor(this, R.color.color_222222);
        mTabSegment.setIndicatorDrawable(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(this,R.mipmap.tabsegment_indicator));

        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(getString(R.string.course_introduce_content));
        tab1.setTextColor(normalColor, normalColor);
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(getString(R.string.course_chapter));
        tab2.setTextColor(normalColor, normalColor);
        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(getString(R.string.course_comment));
        tab3.setTextColor(normalColor, normalColor);
        mTabSegment.addTab(tab1);
        mTabSegment.addTab(tab2);
        mTabSegment.addTab(tab3);

        mViewPager.setAdapter(new CourseContentPagerAdapter(getSupportFragmentManager()));
        // With a limit of 3, up to three pages on each side of the current page are kept alive
        // instead of being recreated on tab switches.
        mViewPager.setOffscreenPageLimit(3);
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener(){
            @Override
            public void onTabSelected(int index) {
                // Index 2 is the third tab, the comment tab. Selecting it collapses the app bar,
                // and nothing in this listener expands it again.
                if (index == 2) {
                    mAppbar.setExpanded(false);
                }
            }

            @Override
            public void onTabUnselected(int index) { }

            @Override
            public void onTabReselected(int index) { }

            @Override
            public void onDoubleTap(int index) { }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            // Stops the header video when the screen leaves the foreground.
            mPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null){
            // Frees the player's resources once the activity is gone.
            mPlayer.release();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_content;
    }

    @Override
    public void hideLoading() {
        course.setSignUp("YES");
        btnSignup.setText(R.string.had_signup);
        btnSignup.setEnabled(false);
    }

    @Override
    public void showError(String type) {
        // "SUCCESS" marks the course collected and lights the icon. Any other value, "DEL"
        // included, sets "NO" and shows the plain icon.
        if ("SUCCESS".equals(type)) {
            course.setCollectStatus("YES");
            collectButton.setImageResource(R.mipmap.course_collect_light);
        } else {
            course.setCollectStatus("NO");
            collectButton.setImageResource(R.mipmap.course_collect);
        }
    }

    @Override
    public void showCommentSent(String type) {
        // "SUCCESS" sets the study status to "YES" with the cancel label. Any other value sets
        // "NO" and the add label, and leaves the button's visibility as it is.
        if ("SUCCESS".equals(type)) {
            course.setStudyStatus("YES");
            btnAddStudy.setText(R.string.cancel_study);
            btnAddStudy.setVisibility(View.VISIBLE);
        } else {
            course.setStudyStatus("NO");
            btnAddStudy.setText(R.string.add_study);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Subscriber(tag = "playVideo")
    public void playVideo(TextHolder holder) {
        // Handles a "playVideo" bus event by auto-playing the value carried in holder.text in the
        // header player.
        mPlayer.autoPlay(holder.text);
    }

    @OnClick(R.id.btnSignup)
    void signupClick(View view) {
        // The sign-up dialog hands back the mobile number and remark the user entered, and these
        // are sent with the course id.
        CommonUtils.showSignupDialog(this, (mobile, remark) -> {
            mPresenter.signUp(course.getId(), mobile, remark);
        });
    }

    @OnClick(R.id.btnAddStudy)
    void addStudyClick(View view) {
        String type;
        // Toggles study the same way collect is toggled: "YES" sends "DEL", anything else sends
        // "SUCCESS".
        if ("YES".equals(course.getStudyStatus())) {
            type = "DEL";
        } else {
            type = "SUCCESS";
        }
        mPresenter.addStudy(course.getId(), type);
    }

    @Subscriber(tag = "courseContent")
    public void courseContent(CourseHolder holder) {
        // When the loaded course has an author whose basicdataId equals the signed-in user's, both
        // action buttons are hidden. Without an author, nothing changes.
        if (holder.course.getUcenterUser() != null) {
            User author = holder.course.getUcenterUser();
            if (AppHelper.getUser().getBasicdataId().equals(author.getBasicdataId())) {
                btnSignup.setVisibility(View.GONE);
                btnAddStudy.setVisibility(View.GONE);
            }
        }
    }

}
