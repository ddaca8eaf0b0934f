/*
 * One shared OkHttpClient, created when the class loads, for reuse across requests.
 */
package com.torvevel.download.util;

import okhttp3.OkHttpClient;

/**
 * 网络请求单例
 */
public class HttpUtil {

    public static final OkHttpClient mOkHttpClient = new OkHttpClient();


}
