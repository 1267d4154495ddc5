package com.lorrevik.jbook.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.config.VideoHelper;
import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.model.PreviewHolder;
import com.lorrevik.jbook.app.model.SizedName;
import com.lorrevik.jbook.oss.OssUploader;

import org.simple.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * 后台上传视频服务: uploads the videos not yet uploaded (VideoHelper), one at a time, through the
 * OSS uploader. Progress is posted as "videoUploadProgress" (SizedName: name = video id, width =
 * total bytes, height = bytes sent); a finished video is marked uploaded, its path set to the
 * uploaded file's URL, saved, and posted as "videoUploadFinish" (PreviewHolder). A video whose
 * upload fails is left for the next start of the service. The service stops when no video is
 * left to upload. The folder's open video list registers a finished video on the server; a video
 * that finished while no list was open is announced again at the next start (a list starts it).
 */
public class UploadService extends Service {
    /**
     * Guards against a second start command launching a parallel upload while one is still
     * running.
     */
    private boolean uploading;
    /**
     * Ids that failed in this run. They are skipped until the next start clears the set, so a
     * failing video is not retried in a loop.
     */
    private final Set<String> failed = new HashSet<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each new start gives earlier failures one more try.
        failed.clear();
        for (Video done : VideoHelper.getAllHadUploadVideos()) {
            PreviewHolder finished = new PreviewHolder();
            finished.preview = done;
            EventBus.getDefault().post(finished, "videoUploadFinish");
        }
        uploadNext();
        // If the process is killed, the system does not restart the service. The remaining videos
        // wait for the next explicit start.
        return START_NOT_STICKY;
    }

    private void uploadNext() {
        if (uploading) {
            return;
        }
        Video next = null;
        for (Video video : VideoHelper.getAllUnUploadVideos()) {
            if (!failed.contains(video.getId())) {
                next = video;
                break;
            }
        }
        // Reached also when every remaining video has failed in this run, so the service stops
        // instead of idling.
        if (next == null) {
            stopSelf();
            return;
        }
        uploading = true;
        final Video video = next;
        AppHelper.d("upload video->" + video.getVideoPath());
        OssUploader.getInstance().uploadImage(video.getVideoPath(), new OssUploader.UploadCallback() {
            @Override
            public void onProgress(int current, int max) {
                SizedName progress = new SizedName();
                progress.name = video.getId();
                // SizedName's fields are reused: width carries the total bytes and height the
                // bytes sent.
                progress.width = max;
                progress.height = current;
                EventBus.getDefault().post(progress, "videoUploadProgress");
            }

            @Override
            public void onSuccess(String url) {
                video.setUpload(true);
                // The local path is replaced by the URL, so the saved row no longer keeps the
                // local file path.
                video.setVideoPath(url);
                // Marks the row complete even if the last progress event reported less than the
                // total.
                video.setCurrentSize(video.getTotalSize());
                VideoHelper.updateVideo(video);
                PreviewHolder finished = new PreviewHolder();
                finished.preview = video;
                EventBus.getDefault().post(finished, "videoUploadFinish");
                // Must be cleared before uploadNext(), otherwise it returns at once and the queue
                // stalls.
                uploading = false;
                uploadNext();
            }

            @Override
            public void onFailure2(String error) {
                AppHelper.e("upload video failed->" + video.getId() + ":" + error);
                failed.add(video.getId());
                uploading = false;
                uploadNext();
            }
        });
    }
}
