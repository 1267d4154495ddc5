package com.lorrevik.jbook.oss;

/**
 * Where the OSS uploads go: the OSS endpoint and the STS service that hands out the temporary
 * credentials. The system properties "jbook.oss.endpoint" and "jbook.oss.stsUrl" override the
 * defaults, so a run can point them at a local server.
 */
public final class OssSettings {
    public static final String DEFAULT_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    public static final String DEFAULT_STS_URL = "https://online.example/api/server/oss/findStsService";

    private OssSettings() {
    }

    public static String endpoint() {
        // Read on every call, not cached, so a property set during a run applies to the next
        // upload.
        return System.getProperty("jbook.oss.endpoint", DEFAULT_ENDPOINT);
    }

    public static String stsUrl() {
        // Same lookup rule as endpoint(): the property wins, else the default.
        return System.getProperty("jbook.oss.stsUrl", DEFAULT_STS_URL);
    }
}
