/*
 * Shows the teacher-authentication result screen with a swipe-back top bar. Its back button marks
 * the locally stored user as approved, saves the user and posts an event tagged "teacherAuth". It
 * then opens the "/home/main" route and pops the fragment stack to its root. The fragment has no
 * injected dependencies, and it should be created through newInstance so that initData finds its
 * arguments.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.Separator;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

/**
 * 老师认证结果
 */
public class TeacherAuthResultFragment extends SwipeBackFragment {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * Stores authStatus in the arguments bundle under "auth_status", which is the key initData
     * reads.
     */
    public static TeacherAuthResultFragment newInstance(int authStatus) {
        Bundle args = new Bundle();
        args.putInt("auth_status", authStatus);

        TeacherAuthResultFragment fragment = new TeacherAuthResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.btnBack)
    void backClick(View v) {
        // The approval status is set and saved before the event is posted and before navigation
        // starts.
        User user = AppHelper.getUser();
        user.setApprovalStatus("REVIEWSUCCESS");
        user.save();
        // The event object is built with no arguments; the "teacherAuth" tag selects the
        // subscribers.
        EventBus.getDefault().post(new Separator(), "teacherAuth");
        ARouter.getInstance().build("/home/main").navigation();
        popToRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_teacher_auth_result, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTopBar();
        // Throws NullPointerException if the fragment was created without arguments, that is, not
        // through newInstance.
        getArguments().getInt("auth_status");
    }

    private void setupTopBar() {
        // The top-bar arrow only delegates to the activity's back handling, unlike btnBack, which
        // saves the approval first.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.auth_success_title);
    }
}
