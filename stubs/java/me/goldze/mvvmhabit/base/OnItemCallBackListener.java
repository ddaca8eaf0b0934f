// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 带位置的回调，返回处理结果
 */
public interface OnItemCallBackListener {
    Object callBack(Object param, int position);
}
