/*
 * Entry screen for course uploads: three tappable rows open the video-folder screen, the
 * online-course upload screen or the offline-course upload screen, each pushed with startFragment.
 * initData adds a back button that goes through the activity and sets the title. Its fragment
 * animator is the base one with the enter animation changed. setupFragmentComponent has no body,
 * so no dependencies are injected.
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
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class UploadCourseFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    public static UploadCourseFragment newInstance() {
        // The empty Bundle gives the fragment non-null arguments even though none are read.
        Bundle args = new Bundle();
        UploadCourseFragment fragment = new UploadCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_upload_course, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.setTitle(R.string.upload_course);
    }

    @OnClick(R.id.myVideoLibrary)
    void myVideoLibrary(View view){
        // Each tap creates a new fragment through newInstance before pushing it.
        startFragment(MyVideoFolderFragment.newInstance());
    }

    @OnClick(R.id.uploadOnLine)
    void uploadOnLineClick(View view) {
        startFragment(UploadOnlineCourseFragment.newInstance());
    }

    @OnClick(R.id.uploadOffLine)
    void uploadOffLineClick(View view) {
        startFragment(UploadOfflineCourseFragment.newInstance());
    }

    /**
     * The animator's setEnter(0) change is made only for this screen.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentAnimator fragmentAnimator = super.onCreateFragmentAnimator();
        // An enter resource of 0 leaves this screen without an enter animation; the other animator
        // values stay as the base class set them.
        fragmentAnimator.setEnter(0);
        return fragmentAnimator;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
