/*
 * Shows the videos still waiting to upload in a swipe-back list and keeps that list current while
 * uploading runs. initData builds the top bar and the list, fills the list from VideoHelper, then
 * starts the upload service. Two event-bus subscribers share the adapter's data list. Progress
 * events patch one item's sizes in place, and finish events rebuild the type-0 items from
 * VideoHelper. On each reload the empty view and the list swap visibility.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.PreviewHolder;
import com.lorrevik.jbook.app.model.SizedName;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.config.VideoHelper;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.ui.adapter.UploadAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyVideoUploadingListFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    /**
     * Created in initRecyclerView; the progress subscriber returns early while it is still null.
     */
    UploadAdapter uploadingAdapter;
    RecyclerView.LayoutManager layoutManager;

    public static MyVideoUploadingListFragment newInstance() {
        Bundle args = new Bundle();
        MyVideoUploadingListFragment fragment = new MyVideoUploadingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_my_video_uploading_list, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRecyclerView();

        // Must follow initRecyclerView, because reloadUploadingVideos reads uploadingAdapter
        // without a null check.
        reloadUploadingVideos();

        // The service is started only after the first reload, once the adapter already holds the
        // pending videos.
        AppHelper.startUploadVideoService(activity);
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.uploading);
    }

    private void initRecyclerView() {
        // Starts with null data; reloadUploadingVideos fills the list through getData()
        // afterwards.
        uploadingAdapter = new UploadAdapter(R.layout.item_adapter_my_video_list_upload, null);
        layoutManager = new LinearLayoutManager(activity);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        // Divider with a 30 left and 0 right margin, also drawn under the last row.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity).margin(30, 0).showLastDivider().build());
        mRecyclerView.setAdapter(uploadingAdapter);
    }

    /**
     * Finds the first type-0 item whose id equals sizedName.name. It copies height into that
     * item's current size and width into its total size, redraws the list and stops. Example: a
     * matching name with height 300 and width 1200 leaves that item at 300 of 1200. When nothing
     * matches, the list is left untouched.
     */
    @Subscriber(tag = "videoUploadProgress")
    public void videoUploadProgress(SizedName sizedName) {
        if (uploadingAdapter == null) {
            return;
        }
        if (uploadingAdapter.getData().isEmpty()) {
            return;
        }
        for (Video video : uploadingAdapter.getData()) {
            if (video.getItemType() == 0) {
                if(video.getId().equals(sizedName.name)){
                    video.setCurrentSize(sizedName.height);
                    video.setTotalSize(sizedName.width);
                    uploadingAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * The payload is not read; any finish event triggers a full rebuild from VideoHelper.
     */
    @Subscriber(tag = "videoUploadFinish")
    public void videoUploadFinish(PreviewHolder previewVideo) {
        reloadUploadingVideos();
    }

    /**
     * Drops every type-0 item through the iterator, which allows removal during the walk without a
     * ConcurrentModificationException. It then refills the list from VideoHelper.
     */
    private void reloadUploadingVideos() {
        Iterator<Video> it = uploadingAdapter.getData().iterator();
        while(it.hasNext()){
            Video video = it.next();
            if(video.getItemType() == 0){
                it.remove();
            }
        }

        //获取所有未上传视频
        List<Video> unUploadVideos = VideoHelper.getAllUnUploadVideos();
        // With no unuploaded videos left the empty view comes back in place of the list.
        if (!CommonUtils.isListEmpty(unUploadVideos)) {
            mEmptyView.setVisibility(View.GONE);
            // Inserted at index 0, so the fresh pending videos come before any remaining items of
            // other types.
            uploadingAdapter.getData().addAll(0, unUploadVideos);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // This branch hides the list even if items of other types remain in it.
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // A whole-list refresh runs after both branches, since removals may have happened in
        // either case.
        uploadingAdapter.notifyDataSetChanged();
    }


}
