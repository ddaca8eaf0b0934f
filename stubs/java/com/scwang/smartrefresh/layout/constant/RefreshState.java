// Replacement for SmartRefreshLayout v1 constant.RefreshState (the states v1 headers switch on).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    Refreshing
}
