/*
 * Reads and changes Video rows in the greenDAO database through AppContext's shared DaoSession, so
 * AppContext.onCreate must have run first. getAll loads every row, logs the totals and each row's
 * JSON, and returns the full list. The three filter methods each call getAll and copy the matching
 * rows into a new list, so every filter pays for a full load and the logging. Insert, update and
 * delete pass the entity straight to the DAO.
 */
package com.lorrevik.jbook.app.config;

import com.lorrevik.jbook.app.data.entity.Video;
import com.lorrevik.jbook.app.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频辅助类
 */
public class VideoHelper {

    /**
     * 获取所有视频
     * @return List<Video> 视频列表
     */
    public synchronized static List<Video> getAll() {
        // Synchronized on the class, so concurrent getAll calls run one at a time; the write
        // methods below are not synchronized.
        List<Video> videos = AppContext.getDaoSession().getVideoDao().loadAll();
        int all = videos.size();
        int unUpload = 0;
        int upload = 0;
        // Example: five rows with two uploaded log a total of 5, un-uploaded 3 and uploaded 2.
        for (Video video : videos) {
            if (video.isUpload()) {
                upload++;
            } else {
                unUpload++;
            }
        }

        AppHelper.d("视频总数量->" + all + "未上传数量->" + unUpload + "已上传数量->" + upload);
        for (Video video : videos) {
            AppHelper.d("视频->" + video.toJSON());
        }

        return videos;
    }

    /**
     * 按文件id获取未上传的视频
     * @param id 文件id
     * @return List<Video> 该文件id下所有未上传的视频
     */
    public static List<Video> getUnUploadVideoByFileId(String id) {
        List<Video> videos = getAll();
        List<Video> result = new ArrayList<>();
        if (!isEmpty(videos)) {
            for (Video v : videos) {
                // A video matches only if it is not uploaded and its file id equals id exactly; an
                // empty table gives an empty list, never null.
                if (!v.isUpload() && v.getFileId().equals(id)) {
                    result.add(v);
                }
            }
        }
        return result;
    }

    /**
     * 获取所有已上传的视频
     * @return List<Video> 获取所有已上传的视频
     */
    public static List<Video> getAllHadUploadVideos() {
        List<Video> videos = getAll();
        List<Video> result = new ArrayList<>();
        if (!isEmpty(videos)) {
            for (Video v : videos) {
                if (v.isUpload()) {
                    result.add(v);
                }
            }
        }
        return result;
    }

    /**
     * 获取所有未上传的视频
     * @return List<Video> 获取所有未上传的视频
     */
    public static List<Video> getAllUnUploadVideos() {
        List<Video> videos = getAll();
        List<Video> result = new ArrayList<>();
        if (!isEmpty(videos)) {
            for (Video v : videos) {
                if (v.isUpload() == false) {
                    result.add(v);
                }
            }
        }
        return result;
    }

    /**
     * 插入视频
     * @param video 视频
     */
    public static void insertVideo(Video video) {
        AppContext.getDaoSession().getVideoDao().insert(video);
    }

    /**
     * 删除视频
     * @param video 视频
     */
    public static void deleteVideo(Video video) {
        AppContext.getDaoSession().getVideoDao().delete(video);
    }

    /**
     * 更新视频
     * @param video 视频
     */
    public static void updateVideo(Video video) {
        AppContext.getDaoSession().getVideoDao().update(video);
    }

    /**
     * 判断列表是否为空
     * @param videos 视频列表
     * @return boolean 是否为空
     */
    public static boolean isEmpty(List<Video> videos) {
        return CommonUtils.isListEmpty(videos);
    }
}
