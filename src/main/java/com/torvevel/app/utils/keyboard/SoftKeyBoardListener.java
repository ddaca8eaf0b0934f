/*
 * Detects the soft keyboard by watching the window's visible height on every global layout of the
 * decor view. The first measurement becomes the baseline. Later, a drop larger than
 * MIN_KEYBOARD_HEIGHT reports keyBoardShow and a rise of that size reports keyBoardHide, each
 * passing the change in pixels and moving the baseline. setIsFullScreen resets the baseline so the
 * next layout measures it again.
 */
package com.torvevel.app.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起（根据窗口可见区域高度的变化判断）
 */
public class SoftKeyBoardListener {

    /**
     * 高度变化超过这个值才认为是软键盘（px）
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private View rootView;
    /**
     * 上一次的可见区域高度
     */
    private int rootViewVisibleHeight;
    /**
     * 全屏页面没有状态栏，可见区域从屏幕顶端算起
     */
    private boolean isFullScreen;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // Full-screen windows count from the screen top using r.bottom. Others use the
                // frame height, which excludes the status bar.
                int visibleHeight = isFullScreen ? r.bottom : r.height();
                // Zero means no baseline yet, either at start or after setIsFullScreen.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: with a baseline of 1920, the keyboard opens and the height becomes
                // 1100. The difference of 820 exceeds 200, so keyBoardShow(820) fires and 1100
                // becomes the baseline. Changes of 200 px or less fire nothing and keep the old
                // baseline.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * 横竖屏切换时调用，按新的方式重新计算可见高度
     */
    public void setIsFullScreen(boolean isFullScreen) {
        if (this.isFullScreen != isFullScreen) {
            this.isFullScreen = isFullScreen;
            rootViewVisibleHeight = 0;
        }
    }

    public void setListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
