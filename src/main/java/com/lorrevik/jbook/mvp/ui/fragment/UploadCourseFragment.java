package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class UploadCourseFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * The arguments bundle is empty, but setting it means getArguments is never null.
     */
    public static UploadCourseFragment newInstance() {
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
        mTopBar.c().setOnClickListener(view -> activity.onBackPressed());
        mTopBar.a(R.string.upload_course);
    }

    @OnClick(R.id.myVideoLibrary)
    void myVideoLibrary(View view){
        // Each entry pushes a new fragment onto this fragment's stack.
        start(MyVideoFolderFragment.newInstance());
    }

    @OnClick(R.id.uploadOnLine)
    void uploadOnLineClick(View view) {
        start(UploadOnlineCourseFragment.newInstance());
    }

    @OnClick(R.id.uploadOffLine)
    void uploadOffLineClick(View view) {
        start(UploadOfflineCourseFragment.newInstance());
    }

    /**
     * The animator's a(0) change is made only for this screen.
     */
    @Override
    public FragmentAnimator createFragmentAnimator() {
        FragmentAnimator fragmentAnimator = super.createFragmentAnimator();
        fragmentAnimator.a(0);
        return fragmentAnimator;
    }

    @Override
    public void setupFragmentComponent(@NonNull a_2 appComponent) {

    }
}
