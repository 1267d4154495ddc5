/*
 * Shared constants for the app: database and log names, request codes for picking pictures and
 * videos, cache and download folders, and code-table strings for users, gender, courses and review
 * states. It also holds third-party login settings, update keys, and two mutable static references
 * for the WeChat API and the player.
 */
package com.lorrevik.jbook.app.data.entity;

import com.lorrevik.jbook.player.widget.ALPlayer;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class JBookConstants {

    public static final String DB_NAME = "video";
    public static final String TAG = "JBook";//log打印的标签
    /**
     * 2 * 1000 evaluates to 2000, held as a long.
     */
    public static final long DIALOG_WAIT_TIME = 2 * 1000;

    public static final boolean DEBUG = true;

    public static final String USER_AGREEMENT = "file:///android_asset/agreement.html";//用户协议地址

    /**
     * 100 and 200 lie outside the 0 to 7 range of the picture-type codes below, so the two sets of
     * values never coincide.
     */
    public static final int REQUEST_CHOOSE_PICTURE = 100;//调用相册
    public static final int REQUEST_CHOOSE_VIDEO = 200;//调用相册
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_POSITIVE = 0;//老师认证的身份证上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_OPPOSITE = 1;//老师认证的身份证上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_HAND = 2;//老师认证的身份证上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_GRADUATION = 3;//老师认证的毕业证上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_DEGREE = 4;//老师认证学位证上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_OTHER = 5;//老师认证的其他证书上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_WIN_1 = 6;//老师认证的获奖证书上传
    public static final int REQUEST_CHOOSE_PICTURE_TYPE_WIN_2 = 7;//老师认证的教师证上传

    public static final String UPLOAD_VIDEO_SERVICE_NAME = "com.lorrevik.jbook.app.service.UploadService";//后台上传服务名称
    public static final String CACHE_VIDEO_FOLDER = "/juanshu/cache/";//视频播放缓存目录
    /**
     * 2 * 60 * 60 gives 7200, which is two hours.
     */
    public static final int CACHE_VIDEO_TIME = 2 * 60 * 60;//缓存时长，单位秒
    public static final int CACHE_VIDEO_SIZE = 300;//缓存最大值，单位MB
    public static final String DOWN_VIDEO_FOLDER = "/juanshu/down/";//视频下载目录

    //码表标示
    public static final String NO = "NO";
    /**
     * NO and YES share their text with the signup and collect statuses further down, so a check
     * against one also matches the other.
     */
    public static final String YES = "YES";
    public static final String USER_TYPE_WECHAT = "WECHAT";
    public static final String USER_TYPE_QQ = "QQ";
    public static final String USER_TYPE_WEIBO = "WEIBO";
    public static final String USER_TYPE_PHONE = "PHONE";
    /**
     * Gender appears in three encodings: MALE and FEMALE, the Chinese labels, and m and f.
     * Converting between them is up to the caller.
     */
    public static final String GENDER_MALE = "MALE";
    public static final String GENDER_FEMALE = "FEMALE";
    public static final String GENDER_SEX_MALE = "男";
    public static final String GENDER_SEX_FEMALE = "女";
    public static final String GENDER_SEX_M = "m";
    public static final String GENDER_SEX_F = "f";

    public static final String COURSE_TEMPLATE_1 = "ONE";
    public static final String COURSE_TEMPLATE_2 = "TWO";
    /**
     * Course.delete compares courseType with COURSE_TYPE_ONLINE exactly. OFFLINE is not tested
     * there, since every value other than ONLINE is treated alike.
     */
    public static final String COURSE_TYPE_ONLINE = "ONLINE";
    public static final String COURSE_TYPE_OFFLINE = "OFFLINE";
    public static final String COURSE_CHAPTER_TYPE_CHAPTER = "CHAPTER";
    public static final String COURSE_CHAPTER_TYPE_SECTION = "SECTION";

    /**
     * Both YES constants here equal YES and both NO constants equal NO, so signup and collect
     * states can be told apart only by which field holds them.
     */
    public static final String COLLECT_SIGNUP_STATUS_YES = "YES";//已报课
    public static final String COLLECT_SIGNUP_STATUS_NO = "NO";//未报课
    public static final String COLLECT_STATUS_YES = "YES";//已收藏
    public static final String COLLECT_STATUS_NO = "NO";//未收藏
    public static final String COLLECT_STATUS_SUCCESS = "SUCCESS";//类型是视频，已经心得，还没有调取接口
    public static final String COLLECT_STATUS_DEL = "DEL";//类型是视频，取消收藏，还没有调取接口

    //提交认证，证书审核状态
    public static final String REVIEWING = "REVIEWING";
    public static final String REVIEWFAIL = "REVIEWFAIL";
    public static final String REVIEWSUCCESS = "REVIEWSUCCESS";

    //第三方平台常量
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String WEIXIN_GRANT_TYPE = "authorization_code";
    public static final String WEIXIN_SCOPE = "snsapi_userinfo";
    public static final String WEIXIN_STATE = "jbook_wx_login";
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_REDIRECT_URL = "http://www.sina.com";
    /**
     * Joined at compile time into one comma-separated list of eight scopes, with no trailing
     * comma.
     */
    public static final String WEIBO_LOGIN_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_LOGIN_SCOPE = "all";

    public static final String UPDATE_NICKNAME = "update_nickname";
    public static final String UPDATE_SIGNATURE = "update_signature";
    public static final String UPDATE_ADDRESS = "update_address";
    public static final String UPDATE_REGION = "update_region";
    /**
     * The only update key without the update_ prefix.
     */
    public static final String UPDATE_BIND_PHONE = "bind_phone";
    /**
     * Distinct from UPDATE_NICKNAME, so code that switches on the value can tell a phone update
     * from a nickname update.
     */
    public static final String UPDATE_PHONE = "update_phone";

    public static final String EMPTY = "";

    /**
     * Mutable static fields shared across the process. They hold null until some code assigns
     * them, and nothing in this class resets them.
     */
    public static IWXAPI wx_api;
    public static ALPlayer player;
}
