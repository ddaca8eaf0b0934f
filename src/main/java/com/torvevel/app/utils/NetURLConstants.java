package com.torvevel.app.utils;

/**
 * H5 页面地址
 */
public class NetURLConstants {

    //H5 站点，站内相对地址拼在它后面
    public static final String H5 = "https://app.sample.example";
    //分享出去的页面所在的站点
    public static final String H5_SHARE_HOST = "https://app.sample.example";
    //默认分享页
    public static final String H5_SHARE = H5_SHARE_HOST + "/share";
    //考级页面目录，后面直接拼页面名，如 "member"、"step1"
    public static final String H5_EXAM = H5 + "/exam/";
    //音乐首页
    public static final String H5_MUSIC = H5 + "/music";
    //歌单
    public static final String H5_MUSIC_SHEET = H5 + "/music/sheet";
    //赛事规则介绍
    public static final String H5_MATCH_RULE_IN = H5 + "/race/rule";
    //赛事排行榜
    public static final String H5_MATCH_RANK = H5 + "/race/rank";
    //更多课程
    public static final String H5_MATCH_MORE_LESSON = H5 + "/lesson/more";
}
