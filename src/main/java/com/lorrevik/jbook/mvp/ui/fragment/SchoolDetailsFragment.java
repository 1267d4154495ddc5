/*
 * Shows one school's detail page. A School arrives in the fragment arguments under "school" and is
 * drawn at once; then the presenter is asked to load fuller details by id through showSchool,
 * which the view contract exposes. The current School is kept as the tag of mIextIndicator. Every
 * click handler reads it from there, so showSchool must refresh it whenever new data arrives.
 * Injection in setupFragmentComponent has to happen before initData, because initData uses the
 * injected adapters, layout managers and presenter.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.SchoolDetailsComponentImpl;
import com.lorrevik.jbook.di2.SchoolDetailsModule;
import com.lorrevik.jbook.mvp.contract.SchoolContract;
import com.lorrevik.jbook.mvp.presenter.SchoolDetailsPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.TeacherAdapter;
import com.lorrevik.jbook.mvp.ui.widget.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.Arrays;

import javax.inject.Inject;

public class SchoolDetailsFragment extends BaseFragment<SchoolDetailsPresenter> implements SchoolContract.View2 {
  @BindView(R.id.topbar) QMUITopBar mTopBar;
  @BindView(R.id.expandTextView) ExpandableTextView mExpandableTextView;
  @BindView(R.id.banner) Banner mBanner;
  @BindView(R.id.schoolArea) TextView mSchoolArea;
  @BindView(R.id.textIndicator) TextView mIextIndicator;
  @BindView(R.id.schoolAddress) TextView mSchoolAddress;
  @BindView(R.id.courseView) RecyclerView mCourseView;
  @BindView(R.id.courseContainer) LinearLayout mCourseContainer;
  @BindView(R.id.teacherContainer) LinearLayout mTeacherContainer;
  @BindView(R.id.teacherView) RecyclerView mTeacherView;
  /**
   * The loading dialog, adapters and layout managers are injected in setupFragmentComponent.
   * initRecyclerViews depends on all four list objects being set.
   */
  @Inject com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;
  @Inject GridLayoutManager teacherLayoutManager;
  @Inject CourseAdapter courseAdapter;
  @Inject LinearLayoutManager courseLayoutManager;
  @Inject TeacherAdapter teacherAdapter;

  /**
   * Stores the school under the "school" key, the key initData reads back. The School must
   * therefore be Serializable.
   */
  public static SchoolDetailsFragment newInstance(School school) {
    SchoolDetailsFragment fragment = new SchoolDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("school", school);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    SchoolDetailsComponentImpl.builder().setAppComponent(appComponent).setModule(new SchoolDetailsModule(this)).build().inject(this);
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_school_details, container, false);
  }

  /**
   * The title and the lists are set up even when no school was passed. The back button, the first
   * render and the detail request happen only when a School is present.
   */
  @Override public void initData(@Nullable Bundle savedInstanceState) {
    mTopBar.setTitle(R.string.school_detatils);
    initRecyclerViews();

    School school = (School) getArguments().getSerializable("school");
    if (school != null) {
      // isInActivity() decides the back action. If true, the whole host activity is finished;
      // otherwise the back press goes through the activity's normal handling.
      mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
        if (school.isInActivity()) {
          activity.finish();
        } else {
          activity.onBackPressed();
        }
      });
      mIextIndicator.setTag(school);
      // Renders the passed data right away, so the page is filled while loadSchoolDetails(id) is
      // still pending.
      showSchool(school);
      mPresenter.loadSchoolDetails(school.getId());
    }
  }

  /**
   * Pairs each list with its injected layout manager and adapter. Only the course list gets a
   * horizontal divider, inset 30 px on both sides and also drawn after the last item.
   */
  private void initRecyclerViews() {
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mCourseView, courseLayoutManager);
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mTeacherView, teacherLayoutManager);
    mCourseView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity).margin(30, 30).showLastDivider().build());

    mCourseView.setAdapter(courseAdapter);
    mTeacherView.setAdapter(teacherAdapter);
    // With nested scrolling disabled, neither list takes part in nested scrolling with an
    // ancestor.
    mCourseView.setNestedScrollingEnabled(false);
    mTeacherView.setNestedScrollingEnabled(false);
  }

  /**
   * The dialog instance is shared, so showLoading and hideLoading are expected to come in pairs.
   */
  @Override public void showLoading() {
    loadingDialog.show();
  }

  @Override public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override public void showMessage(@NonNull String message) {
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.snackbarText(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  /**
   * May run more than once: once from initData and again with loaded data. It re-tags
   * mIextIndicator so the click handlers read the newest School. The banner is set up only when
   * the picture string is not blank.
   */
  @Override public void showSchool(School school) {
    mIextIndicator.setTag(school);
    if (!CommonUtils.isBlank(school.getSchoolBannerPic())) {
      // The picture string is a comma-separated list. For example, "a.jpg,b.jpg,c.jpg" gives three
      // banner images, and the indicator starts at "1/3".
      final String[] bannerPics = school.getSchoolBannerPic().split(",");
      mIextIndicator.setText(String.format("%d/%d", 1, bannerPics.length));
      mBanner.setImageLoader(new ImageLoader() {
        @Override public void displayImage(Context context, Object obj, ImageView imageView) {
          AppHelper.loadImage(obj.toString(), imageView);
        }
      }).setIndicatorGravity(6).setImages(Arrays.asList(bannerPics)).start();
      mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int i, float v, int i2) {

        }

        // The page index counts from zero, so index 2 of 3 pictures shows "3/3". The null check
        // covers callbacks that arrive after unbind() has set the field to null.
        @Override public void onPageSelected(int i) {
          if (mIextIndicator == null) {
            return;
          }
          mIextIndicator.setText(String.format("%d/%d", i + 1, bannerPics.length));
        }

        @Override public void onPageScrollStateChanged(int i) {

        }
      });

    }
    mSchoolArea.setText(school.getSchoolName());
    mSchoolAddress.setText(school.getSchoolAddress());
    mExpandableTextView.setText(school.getSchoolIntroduction());

    // Each section is made visible only when its list is non-null and non-empty. Nothing here
    // hides a section again, so a later empty result leaves an earlier visible section as it was.
    if (school.getCourseCenterBasicVos() != null && !school.getCourseCenterBasicVos().isEmpty()) {
      mCourseContainer.setVisibility(View.VISIBLE);
      courseAdapter.setNewData(school.getCourseCenterBasicVos());

    }
    if (school.getTeacherPos() != null && !school.getTeacherPos().isEmpty()) {
      mTeacherContainer.setVisibility(View.VISIBLE);
      teacherAdapter.setNewData(school.getTeacherPos());
    }
  }

  /**
   * The clicked view is mIextIndicator itself, so its tag is the current School. It is passed on
   * under "school", which SchoolStyleFragment reads to request that school's styles.
   */
  @OnClick(R.id.textIndicator) public void textIndicatorClick(View view) {
    School school = (School) view.getTag();
    if (school != null) {
      SchoolStyleFragment fragment = new SchoolStyleFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("school", school);
      fragment.setArguments(bundle);
      startFragment(fragment);
    }
  }

  /**
   * Passes the school's longitude first, then its latitude, to the navigation helper.
   */
  @OnClick(R.id.navigationView) public void navigationClick(View view) {
    School school = (School) mIextIndicator.getTag();
    AppHelper.navigation(activity, school.getLongitude(), school.getLatitude());
  }

  @OnClick(R.id.phone) public void phoneClick(View view) {
    School school = (School) mIextIndicator.getTag();
    if (school != null) {
      DeviceUtils.openDial(activity, school.getPhone());
    }
  }

  /**
   * Opens the full course list for the school on the fragment stack.
   */
  @OnClick(R.id.moreCourse) public void moreCourseClick(View view) {
    School school = (School) mIextIndicator.getTag();
    if (school != null) {
      startFragment(SchoolCourseFragment.newInstance(school));
    }
  }

  /**
   * Same as moreCourseClick, but opens the full teacher list.
   */
  @OnClick(R.id.moreTeacher) public void moreTeacherClick(View view) {
    School school = (School) mIextIndicator.getTag();
    if (school != null) {
      startFragment(SchoolTeacherFragment.newInstance(school));
    }
  }

  @Override public Activity provideActivity() {
    return activity;
  }
}
