// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 带 id 的请求成功回调
 */
public interface OnNetStatusSuccessCallBack {
    void callBack(Object obj, String id);
}
