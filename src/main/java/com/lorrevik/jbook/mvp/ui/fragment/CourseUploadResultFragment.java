/*
 * Screen shown after a course upload, with a way to go on to the course list. newInstance stores
 * an int under handler_result, and initData reads it back after setting up the top bar, whose back
 * button defers to the activity's back handling. The btnToSee click posts a Spacer event tagged
 * courseUploaded, then replaces this screen with MyCourseFragment.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.Spacer;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

public class CourseUploadResultFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static CourseUploadResultFragment newInstance(int receiveResult) {
        Bundle args = new Bundle();
        args.putInt("handler_result", receiveResult);
        CourseUploadResultFragment fragment = new CourseUploadResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns what attachSwipeBack gives for the inflated layout, not the raw layout.
        return attachSwipeBack(inflater.inflate(R.layout.fragment_upload_course_result, container, false));
    }

    /**
     * No component is built, so nothing is injected here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // getArguments is non-null only when the fragment comes from newInstance; a missing key
        // reads as 0.
        int result_code = getArguments().getInt("handler_result");
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.upload_course);
    }

    @OnClick(R.id.btnToSee)
    void btnToSee(View view) {
        EventBus.getDefault().post(new Spacer(), "courseUploaded");
        replaceFragment(MyCourseFragment.newInstance());
    }
}
