// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 请求成功回调
 */
public interface OnNetSuccessCallBack<T> {
    void callBack(T response);
}
