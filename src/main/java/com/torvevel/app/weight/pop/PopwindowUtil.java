/*
 * Shows a content view in a focusable, wrap-content PopupWindow, either below an anchor view or at
 * an offset from the anchor's top-left corner. Closing it by any route, including a tap outside,
 * calls the dismiss callback with true.
 */
package com.torvevel.app.weight.pop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * 依附在点击的控件上弹出的菜单，点外部消失
 */
public class PopwindowUtil {

    private View anchorView;
    private PopupWindow popupWindow;
    private OnNetSuccessCallBack onDismissCallBack;

    /**
     * @param anchorView  依附的控件
     * @param contentView 弹出的内容
     */
    public PopwindowUtil(View anchorView, View contentView) {
        this.anchorView = anchorView;
        // The last argument makes the window focusable, so it takes key input and the back key can
        // close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background is set together with outside-touchable so that touches
        // outside the content close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The callback is optional and can be set or replaced at any time before
                // dismissal.
                if (onDismissCallBack != null) {
                    onDismissCallBack.callBack(true);
                }
            }
        });
    }

    /**
     * 弹窗消失时回调
     */
    public void setPopDismiss(OnNetSuccessCallBack onNetSuccessCallBack) {
        this.onDismissCallBack = onNetSuccessCallBack;
    }

    /**
     * 显示在控件下方，x、y 为偏移
     */
    public void showPopBottom(int x, int y) {
        popupWindow.showAsDropDown(anchorView, x, y);
    }

    /**
     * 以控件左上角为原点，偏移 x、y 显示
     */
    public void showPopXY(int x, int y) {
        // Uses window coordinates, the same ones showAtLocation takes. For example, an anchor at
        // (100, 200) with x = 10 and y = -50 shows at (110, 150).
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
    }

    public void dismissPop() {
        // Safe to call when the popup is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
