// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 视频开始播放回调
 */
public interface OnVideoBeginCallBackListener {
    void onVideoBegin(Object obj);
}
