package com.torvevel.app.utils;

import android.content.Context;

/**
 * dp、sp 与 px 之间的换算
 */
public class DensityUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dimen 资源（以 dp 定义）对应的 px
     */
    public static int dimenDip2px(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
