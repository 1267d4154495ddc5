/*
 * greenDAO entity for one upload entry. Its ten fields map one-to-one and in order onto the VIDEO
 * table columns that VideoDao binds and reads, and the all-arguments constructor takes them in
 * that same order. VideoDao.readEntity builds a Video with the no-argument constructor and then
 * fills each field through its setter.
 */
package com.lorrevik.jbook.app.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * @Description 视频，本地保存在"video"数据库的VIDEO表（VideoDao）；itemType 0为待上传，1为已上传；
 * currentSize/totalSize为已上传/总字节数，total为格式化后的总大小
 */
@Entity
public class Video extends BaseEntity {

    /**
     * The String id is the primary key and is set by the caller; VideoDao.hasKey counts a Video
     * with a null id as having no key.
     */
    @Id
    private String id;
    private String basicdataId;
    private String fileId;
    private String videoName;
    private String videoPath;
    private int itemType;
    /**
     * Byte counts held as int reach at most Integer.MAX_VALUE (about 2 GB); they go to NOT NULL
     * INTEGER columns.
     */
    private int currentSize;
    private int totalSize;
    private String total;
    /**
     * Stored as 1 for true and 0 for false in the UPLOAD column.
     */
    private boolean upload;

    /**
     * Argument order is column order: id, basicdataId, fileId, videoName, videoPath, itemType,
     * currentSize, totalSize, total, upload.
     */
    public Video(String id, String basicdataId, String fileId, String videoName, String videoPath, int itemType, int currentSize, int totalSize, String total, boolean upload) {
        this.id = id;
        this.basicdataId = basicdataId;
        this.fileId = fileId;
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.itemType = itemType;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.total = total;
        this.upload = upload;
    }

    public Video() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBasicdataId() {
        return basicdataId;
    }

    public void setBasicdataId(String basicdataId) {
        this.basicdataId = basicdataId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
