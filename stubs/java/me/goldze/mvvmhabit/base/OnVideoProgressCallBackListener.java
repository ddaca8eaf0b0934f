// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 视频播放进度回调
 */
public interface OnVideoProgressCallBackListener {
    void onVideoProgress(Object playTime);
}
