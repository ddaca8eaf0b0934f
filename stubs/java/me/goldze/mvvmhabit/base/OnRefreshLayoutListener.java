// Replaces the mvvmhabit framework fork: a stand-in replacement written from the app's callers.
package me.goldze.mvvmhabit.base;

/**
 * 刷新布局状态回调：isRefresh 为刷新（否则加载更多），enableLoadMore 为是否还能加载更多
 */
public interface OnRefreshLayoutListener {
    void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore);
}
