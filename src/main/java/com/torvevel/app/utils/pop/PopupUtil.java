/*
 * Builds full-screen popups that wrap a caller's RecyclerView adapter and layout manager, in a
 * plain variant and an arrow variant. Both inflate a layout, size the content box from the given
 * params, and wrap the view with createPopupWindow. They then clear its background and
 * outside-touch settings, so a tap on the empty parent area dismisses the popup only when asked.
 * Every dismissal, however caused, fires the caller's callback. Showing is left to the caller, for
 * example through showPopWindow.
 */
package com.torvevel.app.utils.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.widget.triangle.TriangleView;

/**
 * 弹出框弹窗
 */

public class PopupUtil {

    /**
     * Called with an empty string as its argument each time a popup built here is dismissed.
     */
    public interface GeneralAlertWindowCallback{
        void onTrigger(Object pojo);
    }

    /**
     * 一般弹出窗口
     */
    public static PopupWindow popGeneralAlertWindow(Context context,
                                                    View view,
                                                    LinearLayout.LayoutParams lp,
                                                    RecyclerView.Adapter adapter,
                                                    RecyclerView.LayoutManager layoutManager,
                                                    final GeneralAlertWindowCallback callback,
                                                    boolean isHideOnTouchEmpty){
        // Without a context no layout can be inflated, so the caller gets null and must check
        // before showing.
        if(context == null){
            return null;
        }

        // Inflated with no parent, so the content box gets its size from lp below rather than from
        // the XML root.
        View popView = LayoutInflater.from(context).inflate(R.layout.layout_public_pop, null);
        LinearLayout llPublicPopParent = (LinearLayout) popView.findViewById(R.id.public_pop_parent);
        LinearLayout llPublicPopContentLayout = (LinearLayout) popView.findViewById(R.id.public_pop_content_layout);

        llPublicPopContentLayout.setLayoutParams(lp);

        RecyclerView rv = popView.findViewById(R.id.rv);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // The window fills its parent; clearing the background and outside touch right after
        // overrides the defaults set in createPopupWindow.
        PopupWindow pop = createPopupWindow(popView);
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(false);


        if(isHideOnTouchEmpty) {
            llPublicPopParent.setOnClickListener(v -> {
                dismissPopupWindow(pop);
            });
        }

        // A null listener still makes the content box clickable, so taps inside it are consumed
        // and never reach the parent's dismiss listener.
        llPublicPopContentLayout.setOnClickListener(null);//阻断消息穿透

        // Runs on any dismissal, including dismissPopupWindow and the empty-area tap.
        pop.setOnDismissListener(() -> {
            if(callback != null){
                callback.onTrigger("");
            }
        });

        return pop;
    }

    /**
     * 一般弹出窗口-弹出窗口带有引导箭头
     */
    public static PopupWindow popGeneralAlertWindowArrow(Context context,
                                                         View view,
                                                         RelativeLayout.LayoutParams lp,
                                                         RecyclerView.Adapter adapter,
                                                         RecyclerView.LayoutManager layoutManager,
                                                         final GeneralAlertWindowCallback callback,
                                                         boolean isHideOnTouchEmpty,
                                                         int arrow_max_margin_right){
        if(context == null){
            return null;
        }

        View popView = LayoutInflater.from(context).inflate(R.layout.layout_public_pop_arrow, null);
        RelativeLayout llPublicPopParent = popView.findViewById(R.id.public_pop_parent);
        LinearLayout llPublicPopContentLayout = popView.findViewById(R.id.public_pop_content_layout);

        TriangleView arrow = popView.findViewById(R.id.arrow);

        // Zero keeps the arrow margin defined in the layout; any other value becomes its right
        // margin in pixels.
        if(arrow_max_margin_right != 0) {
            //设置箭头
            RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
            lpArrow.rightMargin = arrow_max_margin_right;

            arrow.setLayoutParams(lpArrow);
        }

        llPublicPopContentLayout.setLayoutParams(lp);

        RecyclerView rv = popView.findViewById(R.id.rv);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);


        PopupWindow pop = createPopupWindow(popView);
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(false);


        if(isHideOnTouchEmpty) {
            llPublicPopParent.setOnClickListener(v -> {
                dismissPopupWindow(pop);
            });
        }

        llPublicPopContentLayout.setOnClickListener(null);//阻断消息穿透

        pop.setOnDismissListener(() -> {
            if(callback != null){
                callback.onTrigger("");
            }
        });

        return pop;
    }

    /**
     * 显示popWindow显示位置
     * @param pop
     * @param aboveWhichView
     */
    public static void showPopWindow(PopupWindow pop, View aboveWhichView) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                aboveWhichView.getGlobalVisibleRect(rect);
                // Height is the screen height minus the anchor's bottom on screen, e.g. 2000 - 600
                // = 1400, so the full-size window ends at the screen bottom.
                int h = aboveWhichView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                pop.setHeight(h);
                pop.showAsDropDown(aboveWhichView);
            } else {
                pop.showAsDropDown(aboveWhichView);
            }
        } catch (Throwable t) { }

    }


    /**
     * 初始化popupwindow
     *
     * @param view
     * @return
     */
    public static PopupWindow createPopupWindow(View view) {
        // Created without focus and then made focusable, so the window takes key input such as
        // back presses.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_style_fade);
        return popupWindow;
    }

    /**
     * 关闭菜单
     *
     * @param popupWindow
     */
    public static void dismissPopupWindow(PopupWindow popupWindow) {
        // Does nothing for a null or hidden window, so it is fine to call more than once.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


}
