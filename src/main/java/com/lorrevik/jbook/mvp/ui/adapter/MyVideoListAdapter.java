/*
 * Shows the user's videos in two row kinds, chosen by each Video's item type. Uploading rows show
 * the file name, a progress bar scaled from the current size to the total size, a status line and
 * a size text. Finished rows show the name and a thumbnail loaded from the video path.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.FileSizeUtils;

import java.util.List;

public class MyVideoListAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public MyVideoListAdapter(@Nullable List<Video> data) {
        super(data);
        // The layout is taken from each item's own type, so moving a video from uploading to
        // finished is a data change followed by a rebind.
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<Video>() {
            @Override
            protected int getItemType(Video data) {
                return data.getItemType();
            }
        });

        // 0: uploading item, 1: finished item
        getMultiTypeDelegate().registerItemType(0, R.layout.item_adapter_my_video_list_upload)
                .registerItemType(1, R.layout.item_adapter_my_video_list_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.fileName, item.getVideoName());

                ProgressBar progress = (ProgressBar) helper.getView(R.id.progress);
                // The maximum is set before the progress so the value is measured against this
                // item's total. For example, 512 of 1024 fills half the bar.
                progress.setMax(item.getTotalSize());
                progress.setProgress(item.getCurrentSize());

                // A current size of 0 shows the wait-to-upload string; any other value shows 正在上传.
                if (item.getCurrentSize() == 0) {
                    helper.setText(R.id.textSpeed, com.jess.arms.utils.ArmsUtils.getString(progress.getContext(), R.string.wait_upload));
                } else {
                    helper.setText(R.id.textSpeed, "正在上传");
                }
                // Only the current size goes through FileSizeUtils; the total is shown as getTotal
                // returns it.
                helper.setText(R.id.textSize, String.format("%s/%s", FileSizeUtils.formatFileSize(item.getCurrentSize()), item.getTotal()));
                break;
            case 1:
                helper.setText(R.id.fileName, item.getVideoName());
                ImageView videoThumbnail = (ImageView) helper.getView(R.id.videoThumbnail);
                // The thumbnail is loaded from the video file path, not from a separate image URL.
                AppHelper.loadImage(item.getVideoPath(), videoThumbnail);
                break;
        }
    }
}
