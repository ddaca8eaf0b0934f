// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 列表条目点击回调
 */
public interface OnItemListener {
    void onItemClick(Object item);
}
