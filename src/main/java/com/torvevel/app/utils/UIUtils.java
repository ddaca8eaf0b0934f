/*
 * Small view helpers: hiding the keyboard for one field, reading the status bar height, toggling
 * system UI flags for the navigation bar, tearing down a WebView, and starting or stopping an
 * endless rotation on a loading icon. Each method works alone with no shared state.
 */
package com.torvevel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 界面相关的小工具：软键盘、状态栏高度、底部导航栏、WebView 回收、加载动画
 */
public class UIUtils {

    /**
     * 收起输入框的软键盘并清除焦点
     */
    public static void hideSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focus is cleared first so the field does not keep the cursor after the keyboard closes.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. When the resource is not found the id is
        // 0, and the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 显示或隐藏底部虚拟导航栏（竖屏显示，横屏全屏时隐藏）
     */
    public static void isShowBottomUIMenu(Activity activity, boolean isShow) {
        if (isShow) {
            // SYSTEM_UI_FLAG_VISIBLE clears every flag that hideBottomUIMenu sets, bringing both
            // bars back.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            hideBottomUIMenu(activity);
        }
    }

    /**
     * 隐藏底部虚拟导航栏，上滑时临时出现
     */
    public static void hideBottomUIMenu(Activity activity) {
        // Immersive sticky lets an edge swipe show the bars briefly, after which they hide again
        // without the flags changing.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 页面销毁时释放 WebView（调用前已从布局中移除）
     */
    public static void recycleWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The WebView is removed from its parent first, because destroy is meant to run only after
        // it has left the view hierarchy.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 加载图标匀速旋转
     */
    public static void loadingViewAnim(Context context, ImageView imageView) {
        // Pivots at half the view's own width and height, so the icon spins about its centre. One
        // turn takes 1200 ms and repeats until clearLoadingViewAnim.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);
    }

    public static void clearLoadingViewAnim(ImageView imageView) {
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }
}
