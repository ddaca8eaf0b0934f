/*
 * Holds login and sharing settings for third-party platforms as static strings.
 */
package com.torvevel.app.http;

public class CommonContants {

    /**
     * This field and the ones down to WX_APP_ID_RELEASE are not final, so code can assign them at
     * runtime. The rest are compile-time constants.
     */
    public static  String JD_APP_ID_RELEASE = "";

    public static  String JD_APP_SECRET_RELEASE = "";


    //微信AppID
    public static  String WX_APP_ID = "";
    public static  String WX_APP_ID_DEBUG = "";//debug
    public static  String WX_APP_ID_RELEASE = "";//正式
    //QQ AppID
    public static final String TENCENT_APPID = "";

    /**
     * The OAuth scope requested for the QQ login.
     */
    public static final String TENCENT_SCOPE = "get_user_info";

    //微博AppID 对应为你在微博平台的应用key
    public static final String WEIBO_APPID = "";
    //微博回调地址，这里用微博提供的
    public static final String WEIBO_REDIRECTURL = "https://api.weibo.com/oauth2/default.html";
    //微博请求权限
    public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";


    public static final String  PROJECTNAME ="iwu";
}
