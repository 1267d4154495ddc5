package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 微信用户信息（sns/userinfo），sex：1男 2女
 */
public class WechatUserInfo extends BaseEntity {

    private String nickname;
    /**
     * An int: a missing sex field leaves 0, which is neither 1 nor 2.
     */
    private int sex;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
