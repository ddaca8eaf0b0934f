package com.torvevel.app.utils.layout;

/**
 * 监听recyclerView 使用vp 滑动
 *
 */
@Deprecated
public interface OnViewPagerListener {
    //初始化完成
    void onInitComplete();
    //释放的时候
    void onPageRelease(boolean isNext, int position);
    //选中的时候
    void onPageSelected(int position, boolean isBottom);


}
