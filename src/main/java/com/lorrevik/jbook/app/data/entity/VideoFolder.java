package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 视频文件夹
 */
public class VideoFolder extends BaseEntity {

    /**
     * This class has no greenDAO annotations, so folders are not stored in the local video
     * database.
     */
    private String id;
    private String basicdataId;
    private String fileName;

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
