/*
 * Carries the server's version record and turns its string fields into values an update check can
 * compare. isForceupdate tests areadlyUpdate against JBookConstants.YES, and getVersionIdCode and
 * getUpVersionIdCode parse versionId and upVersionId into ints through toCode. A missing, blank or
 * non-numeric version gives 0 rather than an exception, so it compares as version 0 against
 * whatever the caller checks it with.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 版本信息（ucenter/findVersionCode）：versionCode为版本名，versionId为版本号，upVersionId为需要升级的最低版本号
 */
public class VersionInfo extends BaseEntity {

    private String appId;
    private String versionId;
    private String appName;
    private String versionCode;
    private String useragent;
    private String fileName;
    private String url;
    private String uplog;
    private String uptime;
    private String ctime;
    private String areadlyTest;
    private String areadlyUpdate;
    private String upVersionId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUseragent() {
        return useragent;
    }

    public void setUseragent(String useragent) {
        this.useragent = useragent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUplog() {
        return uplog;
    }

    public void setUplog(String uplog) {
        this.uplog = uplog;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getAreadlyTest() {
        return areadlyTest;
    }

    public void setAreadlyTest(String areadlyTest) {
        this.areadlyTest = areadlyTest;
    }

    public String getAreadlyUpdate() {
        return areadlyUpdate;
    }

    public void setAreadlyUpdate(String areadlyUpdate) {
        this.areadlyUpdate = areadlyUpdate;
    }

    public String getUpVersionId() {
        return upVersionId;
    }

    public void setUpVersionId(String upVersionId) {
        this.upVersionId = upVersionId;
    }

    /**
     * 是否强制升级
     */
    public boolean isForceupdate() {
        // Calling equals on the constant makes a null areadlyUpdate give false instead of a
        // NullPointerException.
        return JBookConstants.YES.equals(areadlyUpdate);
    }

    /**
     * For example a versionId of " 12 " gives 12, while "1.2" or null gives 0.
     */
    public int getVersionIdCode() {
        return toCode(versionId);
    }

    public int getUpVersionIdCode() {
        return toCode(upVersionId);
    }

    /**
     * 版本号转成数字，不是数字时为0
     */
    private static int toCode(String value) {
        try {
            // trim() lets surrounding spaces pass; a null value throws NullPointerException here
            // and, like NumberFormatException, the catch turns it into 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
