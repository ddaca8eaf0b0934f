/*
 * Process-wide static values. Some are fixed keys and resource host prefixes; the rest are mutable
 * fields that screens write and read to share the device id, push id, comment switch,
 * screen-casting state and device list, share callback data, the launch ad link, ad display times
 * and the update dialog flag. The mutable fields are plain statics, so they hold their values only
 * while the process is alive.
 */
package com.torvevel.app.utils;

import com.torvevel.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全局常量和运行时共享的状态
 */
public class Constants {

    //微信开放平台 AppID / AppSecret
    public static final String APP_ID = "";
    public static final String APP_SECRET = "";

    //设备标识，登录、初始化时作为 uuid 上传，由 Application 启动时赋值
    public static String DEVICE_INFO = "";
    //推送注册 id，由推送注册成功后赋值
    public static String PUSH_ID = "";

    //评论头像、礼物图片的资源地址前缀
    public static final String webSocketUrl1 = "http://asset.cdn.example";
    public static final String webSocketUrl2 = "http://asset.example";
    public static final String giftUrl = "http://asset.cdn.example";

    //直播间评论输入的总开关
    public static boolean controllerEditComment = true;

    //是否在投屏中
    public static boolean inTv = false;
    //投屏退出时的播放进度（秒）
    public static double inTvOutProgress = 0;
    //最近一次投屏的设备
    public static ClingDevice lastClingDevice;
    //搜索到的投屏设备
    public static List<ClingDevice> clingDeviceList = new ArrayList<>();

    //微信分享卡片带回的数据
    public static String WX_EXTRA_INFO;
    //微信分享带回的分享人 id
    public static String WX_EXTRA_USER_ID;

    //启动页广告点击后需要跳转的链接
    public static String welcomeJump = "";

    //广告上次展示的时间，key 为广告位
    public static Map<String, Long> advertiseTime = new HashMap<>();

    //更新弹窗是否正在显示
    public static boolean isShowUpdateApkDialog = false;
}
