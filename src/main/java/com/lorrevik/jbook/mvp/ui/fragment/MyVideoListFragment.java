/*
 * Shows the videos of one folder, passed as an argument, and merges two sources in one adapter
 * list. Local pending uploads of item type 0 are kept at the front, with server videos after them.
 * initData reads the folder, fills the pending items from VideoHelper, starts the upload service
 * and asks the presenter for the folder's videos, which arrive through showVideoList and
 * showVideo. A file picked through the chooser result becomes a pending entry; event-bus callbacks
 * then update its progress and, on finish, hand it to the presenter and rebuild the pending items.
 * Tapping an item of type 1 plays it.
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
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.PreviewHolder;
import com.lorrevik.jbook.app.model.SizedName;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.config.VideoHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.app.utils.FileSizeUtils;
import com.lorrevik.jbook.di.MyVideoListComponentImpl;
import com.lorrevik.jbook.di2.MyVideoListModule;
import com.lorrevik.jbook.mvp.contract.VideoListContract;
import com.lorrevik.jbook.mvp.presenter.MyVideoListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.MyVideoListAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyVideoListFragment extends SwipeBackFragment<MyVideoListPresenter> implements VideoListContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Not assigned in this class; initData dereferences the adapter and layout manager, and
     * onActivityResult the user, so they must be set beforehand.
     */
    RecyclerView.LayoutManager layoutManager;
    QMUITipDialog loadingDialog;
    MyVideoListAdapter videoAdapter;
    User user;

    /**
     * Set in initTopBar; every later method that filters or loads by folder id depends on that
     * having run.
     */
    private VideoFolder videoFolder;

    public static MyVideoListFragment newInstance(VideoFolder folder) {
        Bundle args = new Bundle();
        args.putSerializable("video_folder", folder);
        MyVideoListFragment fragment = new MyVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyVideoListComponentImpl.builder()
                .myVideoListModule(new MyVideoListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_my_video_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTopBar must run first because it sets videoFolder, which reloadVideos and the load
        // below both use.
        initTopBar();
        initRecyclerView();
        // Pending items are shown before the server list, which showVideoList then appends after
        // them.
        reloadVideos();
        AppHelper.startUploadVideoService(activity);
        mPresenter.loadVideos(videoFolder.getId());
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        videoFolder = (VideoFolder) getArguments().getSerializable("video_folder");
        mTopBar.setTitle(videoFolder.getFileName());
    }

    private void initRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 0)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Video video = videoAdapter.getData().get(position);
            // Only type 1 items react; pending items of type 0 and any other type ignore the tap.
            switch (video.getItemType()) {
                case 1:
                    CommonUtils.playVideo(activity, video.getVideoPath());
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick(R.id.createNewVideo)
    void createNewVideoClick(View view) {
        AppHelper.chooseVideo(activity);
    }

    @Override
    public void showVideo(Video video) {
        // A video that belongs to another folder is dropped.
        if (!videoFolder.getId().equals(video.getFileId())) return;
        List<Video> videos = videoAdapter.getData();
        // Insert after the videos that are still uploading
        int position = 0;
        // Counts type 0 items across the whole list. Because reloadVideos keeps them at the front,
        // the count equals the first index after them: two pending items followed by one uploaded
        // video give position 2, so the new video goes before the older uploaded one.
        for (Video video1 : videos) {
            if (video1.getItemType() == 0)
                ++position;
        }
        videos.add(position, video);
        videoAdapter.notifyDataSetChanged();
        hideEmptyView();
    }

    @Override
    public void showVideoList(List<Video> videos) {
        List<Video> currentVideos = videoAdapter.getData();
        // Appends at the end, after the pending items and any videos already shown.
        currentVideos.addAll(currentVideos.size(), videos);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        // The empty state is shown only when nothing at all is listed, so pending uploads keep the
        // list visible.
        if (!videoAdapter.getData().isEmpty()) return;
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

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

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Subscriber(tag = "videoUploadProgress")
    public void videoUploadProgress(SizedName name) {
        // Events that arrive while the adapter is not set are dropped.
        if (videoAdapter == null) return;
        if (!videoAdapter.getData().isEmpty()) {
            for (Video video : videoAdapter.getData()) {
                if (video.getItemType() != 0)
                    continue;
                // Progress events are matched to pending items by the id set in onActivityResult;
                // name.height becomes the current size and name.width the total size.
                if (video.getId().equals(name.name)) {
                    video.setCurrentSize(name.height);
                    video.setTotalSize(name.width);
                    videoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscriber(tag = "videoUploadFinish")
    public void videoUploadFinish(PreviewHolder preview) {
        // The finished video is registered on the server (and then shown as uploaded if it is in
        // this folder), then the local pending items are refreshed.
        mPresenter.removeVideo(preview.preview);
        reloadVideos();
    }

    // Replaces the uploading items with the folder's videos that are not uploaded yet
    private void reloadVideos() {
        // Removal goes through the iterator because removing from the list inside a for-each would
        // throw ConcurrentModificationException.
        Iterator<Video> iterator = videoAdapter.getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getItemType() == 0)
                iterator.remove();
        }
        List<Video> videos = VideoHelper.getUnUploadVideoByFileId(videoFolder.getId());
        // Fresh pending items are put at index 0, which keeps them ahead of server videos; when
        // there are none, the empty view's visibility is left as it is.
        if (!CommonUtils.isListEmpty(videos)) {
            mEmptyView.setVisibility(View.GONE);
            videoAdapter.getData().addAll(0, videos);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Always refreshes, so removed pending items disappear even when none are re-added.
        videoAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only a successful result that carries data is handled, and
        // only its first selected path is used.
        if (data != null && resultCode == Activity.RESULT_OK) {
            String videoPath = com.zhihu.matisse.Matisse.obtainPathResult(data).get(0);
            Video video = new Video();
            File file = new File(videoPath);
            // Type 0 marks the entry as pending, and its id is what upload progress events are
            // matched against; progress starts at 0 of the file size cast to int.
            video.setItemType(0);
            video.setBasicdataId(user.getBasicdataId());
            video.setId(AppHelper.uniqueId());
            video.setFileId(videoFolder.getId());
            video.setVideoPath(videoPath);
            video.setVideoName(file.getName());
            video.setCurrentSize(0);
            video.setTotalSize((int) FileSizeUtils.getFileSize(file));
            video.setTotal(FileSizeUtils.getTotal(file));
            // The entry is stored through VideoHelper first, so reloadVideos picks it up together
            // with the folder's other pending videos.
            VideoHelper.insertVideo(video);
            reloadVideos();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent message) {

    }

}
