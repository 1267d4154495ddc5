/*
 * Lists the videos in one folder and returns the one the user taps. The folder comes in through
 * the arguments, the presenter loads its videos by folder id and calls back showVideoList or the
 * empty-view toggles. A tap posts a VideoHolder on EventBus under the tag "videoChoose", which
 * UploadOnlineCourseFragment.videoChoose subscribes to, and then goes back.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.VideoHolder;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.di.VideoListComponent;
import com.lorrevik.jbook.di2.MyVideoListModule2;
import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.VideoAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 某个视频文件夹中的视频列表
 */
public class VideoListFragment extends SwipeBackFragment<MyVideoListPresenter> implements VideoListContract.View2 {


    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    VideoAdapter adapter;

    @Inject
    QMUITipDialog progressDialog;

    @Inject
    User user;

    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Set from the arguments in initTopBar; stays null until then.
     */
    private VideoFolder folder;

    /**
     * The folder travels as a Serializable under "video_folder", the key initTopBar reads back.
     */
    public static VideoListFragment newInstance(VideoFolder folder){
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_folder", folder);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        VideoListComponent
                .builder()
                .appComponent(appComponent)
                .module(new MyVideoListModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_video_list, container, false));
    }

    /**
     * initTopBar must run before loadVideos, because it is what assigns folder; swapping them
     * would call getId on null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRecyclerView();
        mPresenter.loadVideos(folder.getId());

    }

    private void initTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        folder = (VideoFolder)getArguments().getSerializable("video_folder");
        mTopBar.setTitle(folder.getFileName());
    }

    private void initRecyclerView(){
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Divider inset 30 on the left and 0 on the right, drawn after the last item as well.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 0)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(adapter);

        // 点击视频后发出选择结果并返回
        adapter.setOnItemClickListener(((adapterView, view, i) -> {
            Video video = adapter.getData().get(i);
            VideoHolder holder = new VideoHolder();
            holder.video = video;
            EventBus.getDefault().post(holder, "videoChoose");
            activity.onBackPressed();
        }));
    }

    /**
     * setNewData replaces the whole list rather than appending.
     */
    @Override
    public void showVideoList(List<Video> videos) {
        adapter.setNewData(videos);
    }

    /**
     * Hides the list and shows the empty view; hideEmptyView below reverses both.
     */
    @Override
    public void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * The isShowing check stops a second show call while the dialog is already visible;
     * hideLoading hides it without checking.
     */
    @Override
    public void showLoading() {
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        progressDialog.hide();
    }

    /**
     * Left empty, so launch, message and play requests from the presenter are ignored here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showVideo(Video video) {

    }
}
