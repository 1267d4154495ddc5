package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 微信授权结果（sns/oauth2/access_token），字段名与微信接口一致
 */
public class WechatAuth extends BaseEntity {

    /**
     * The snake_case name matches WeChat's JSON field. Renaming it would leave the field unfilled
     * when parsed.
     */
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
