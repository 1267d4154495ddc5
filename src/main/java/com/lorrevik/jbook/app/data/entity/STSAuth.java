/*
 * Temporary OSS credentials kept across launches: getSTSAuth reads the JSON saved under one key of
 * the "jbook" preferences file, and save writes this object back under that key, so a read after a
 * save gives a copy of what was saved. Nothing here checks expiration against the clock.
 */
package com.lorrevik.jbook.app.data.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.lorrevik.jbook.app.config.AppContext;

/**
 * @Description OSS的STS临时授权，expiration为UTC时间(yyyy-MM-ddTHH:mm:ssZ)
 */
public class STSAuth extends BaseEntity {

    /**
     * Saved as JSON in this SharedPreferences file.
     */
    private static final String PREFS_NAME = "jbook";
    /**
     * TeacherAuth writes into the same "jbook" file, so the keys of the two classes must stay
     * distinct.
     */
    private static final String KEY_STS_AUTH = "sts_auth";

    private String accessKeyId;
    private String secretKeyId;
    private String securityToken;
    private String expiration;

    /**
     * Never null: without a stored value a blank STSAuth comes back, so callers check its fields
     * rather than the reference.
     */
    public static STSAuth getSTSAuth() {
        String json = prefs().getString(KEY_STS_AUTH, null);
        // The null check covers both a missing key and a parse that yields null, so either way
        // callers get a blank object.
        STSAuth stored = json == null ? null : JSON.parseObject(json, STSAuth.class);
        return stored == null ? new STSAuth() : stored;
    }

    public void save() {
        // apply queues the disk write and returns at once, while the in-memory preferences update
        // straight away, so a getSTSAuth right after sees the new value.
        prefs().edit().putString(KEY_STS_AUTH, toJSON()).apply();
    }

    private static SharedPreferences prefs() {
        return AppContext.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getSecretKeyId() {
        return secretKeyId;
    }

    public void setSecretKeyId(String secretKeyId) {
        this.secretKeyId = secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
