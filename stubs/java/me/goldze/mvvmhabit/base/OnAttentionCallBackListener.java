// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 关注状态回调
 */
public interface OnAttentionCallBackListener {
    void onAttentionCallBack(Object obj);
}
