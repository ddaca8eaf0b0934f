/*
 * Integer codes for download task states, from -1 for not yet initialised to 6 for paused. Each
 * value is distinct, but numeric order is not the lifecycle order, since pause (6) comes after
 * completed (5).
 */
package com.torvevel.download.task;

public class DownloadStatus {
    /**
     * 初始化状态
     */
    public static final int DOWNLOAD_STATUS_INIT = -1;
    /**
     * 准备单元
     */
    public static final int DOWNLOAD_STATUS_PREPARE = 0;
    /**
     * 开始执行流程
     */
    public static final int DOWNLOAD_STATUS_START = 1;
    /**
     * 下载中
     */
    public static final int DOWNLOAD_STATUS_DOWNLOADING = 2;
    /**
     * 下载取消
     */
    public static final int DOWNLOAD_STATUS_CANCEL = 3;
    /**
     * 下载出错
     */
    public static final int DOWNLOAD_STATUS_ERROR = 4;
    /**
     * 下载完毕
     */
    public static final int DOWNLOAD_STATUS_COMPLETED = 5;
    /**
     * 暂停
     */
    public static final int DOWNLOAD_STATUS_PAUSE = 6;
}
