/*
 * Shows each Video being uploaded with its name, a progress bar, a status label and a
 * current/total size line.
 */
package com.lorrevik.jbook.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.FileSizeUtils;

import java.util.List;

public class UploadAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    public UploadAdapter(int layoutResId, @Nullable List<Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video video) {
        helper.setText(R.id.fileName, video.getVideoName());
        ProgressBar progressBar = helper.getView(R.id.progress);
        // The bar's scale is the total size, so 50 of 200 fills a quarter.
        progressBar.setMax(video.getTotalSize());
        progressBar.setProgress(video.getCurrentSize());
        // Zero transferred means the upload has not begun, so the wait_upload string shows; any
        // other amount gets a fixed in-progress label.
        if (video.getCurrentSize() == 0) {
            helper.setText(R.id.textSpeed, com.jess.arms.utils.ArmsUtils.getString(progressBar.getContext(), R.string.wait_upload));
        } else {
            helper.setText(R.id.textSpeed, "正在上传");
        }
        // Only the current size goes through FileSizeUtils.formatSize; the total is shown as
        // getTotal returns it.
        helper.setText(R.id.textSize, String.format("%s/%s", FileSizeUtils.formatSize(video.getCurrentSize()), video.getTotal()));
    }
}
