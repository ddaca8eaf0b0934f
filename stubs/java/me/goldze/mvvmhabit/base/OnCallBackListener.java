// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 通用回调
 */
public interface OnCallBackListener {
    void mainCallBack(Object data);
}
