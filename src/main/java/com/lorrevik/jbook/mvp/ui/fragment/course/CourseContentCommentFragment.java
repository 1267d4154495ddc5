/*
 * Lists a course's comments page by page and lets the user post new ones. Dagger fills the
 * adapter, layout manager, loading dialog and comment dialog in setupFragmentComponent. initData
 * reads the Course from the host activity's intent, routes the comment dialog's send callback to
 * this fragment, turns off pull-to-refresh and starts an automatic load-more, so the first page
 * loads without a gesture. Each load-more and each send goes to the presenter with the course id,
 * and the presenter reports back through the CourseContract.View2 methods such as showEmpty,
 * showMessage and the loading calls.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.di.DaggerCourseContentCommentComponent;
import com.lorrevik.jbook.di2.CourseCommentModule;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.CourseHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.mvp.ui.adapter.CourseCommentAdapter;
import com.lorrevik.jbook.mvp.contract.CourseContract;
import com.lorrevik.jbook.mvp.presenter.CourseCommentPresenter;
import com.lorrevik.jbook.mvp.ui.widget.CommentDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;

/**
 * 课程内容-评论
 */
public class CourseContentCommentFragment extends BaseFragment<CourseCommentPresenter>
        implements CourseContract.View2, CommentDialog.OnSendClickListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * These four fields are filled by the component built in setupFragmentComponent, or through
     * the static setters in CourseContentCommentFragmentInjector.
     */
    @Inject
    CourseCommentAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;
    @Inject
    CommentDialog commentDialog;

    /**
     * Read from the activity intent's "course" extra in initData; its id keys both loading and
     * posting comments.
     */
    private Course course;

    public static CourseContentCommentFragment newInstance() {
        Bundle args = new Bundle();
        CourseContentCommentFragment fragment = new CourseContentCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its argument; the fragment implements the
        // CourseContract.View2 callbacks.
        DaggerCourseContentCommentComponent.builder()
                .appComponent(appComponent)
                .courseCommentModule(new CourseCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_content_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the "course" extra is missing, course stays null and the toJSON call on the next line
        // throws a NullPointerException.
        course = (Course) activity.getIntent().getSerializableExtra("course");
        AppHelper.e("CourseContentCommentFragment->"+  course.toJSON());
        commentDialog.setOnSendClickListener(this);
        // Only load-more is used, so the list grows page by page and is never reloaded from the
        // top.
        mRefreshLayout.setEnableRefresh(false);

        setupRecyclerView();
        mRefreshLayout.setOnLoadMoreListener(this);
        // Must come after setOnLoadMoreListener so that the automatic load reaches onLoadMore and
        // fetches the first page.
        mRefreshLayout.autoLoadMore();
    }

    private void setupRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Adds 30-pixel margins on both sides of each divider and also draws one after the last
        // item.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 30)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Only clears the comment dialog's text; the loading dialog is shown by showLoading and dismissed by dismissLoading.
     */
    @Override
    public void hideLoading() {
        commentDialog.clearContent();
    }

    @Override
    public void showEmpty() {
        // Ends the load-more state so the footer stops spinning when no comments come back.
        mRefreshLayout.finishLoadMore();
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
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadComments(course.getId());
    }

    @OnClick(R.id.commentView)
    void commentViewClick(View view) {
        // Opens the input dialog; its send button calls back into sendClick because initData
        // registered this fragment as the listener.
        commentDialog.showCommentView(getFragmentManager());
    }

    @Override
    public void sendClick(String content) {
        mPresenter.publishComment(course.getId(), course.getId(), content);
    }

    /**
     * Left empty, so launch requests from the presenter open nothing.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {}

    /**
     * Subscribes to the shared "courseContent" event but ignores it; this tab works only from the
     * course in the intent.
     */
    @Subscriber(tag = "courseContent")
    public void courseContent(CourseHolder holder) {

    }

}
