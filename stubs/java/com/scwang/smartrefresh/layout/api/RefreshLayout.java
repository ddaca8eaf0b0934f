// Replacement for SmartRefreshLayout v1 api.RefreshLayout: the v2 interface under its v1 name.
package com.scwang.smartrefresh.layout.api;

/**
 * What the v1 listeners receive. It is the v2 RefreshLayout, so finishRefresh() and the other
 * v2 calls work on it.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
