/*
 * Static settings for Upyun requests: bucket, authorization lifetime, block size and parallel
 * block count, form host, retry count and timeouts in seconds. BUCKET has no default and stays
 * null until assigned.
 */
package com.torvevel.app.utils.upyun.common;

public class UpConfig {

    /**
     * 请前往又拍云新建空间
     */
    public static String BUCKET;

    public static long EXPIRATION = 1800L; // 授权过期时间:秒

    public static int BLOCK_SIZE = 512000; // 分块上传的块大小

    public static final String FORM_HOST ="https://v0.api.upyun.com";

    public static int RETRY_TIME = 0;
    public static int CONNECT_TIMEOUT = 15; //单位：秒
    public static int READ_TIMEOUT = 30; //单位：秒
    public static int WRITE_TIMEOUT = 30; //单位：秒
    public static int CONCURRENCY = 2; //分块并行上传同时最多上传的块数

}
