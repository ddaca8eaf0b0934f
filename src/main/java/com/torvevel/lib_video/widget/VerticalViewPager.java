/*
 * Pages vertically by feeding ViewPager swapped coordinates: a vertical drag reaches it as a
 * horizontal one, and a page transformer cancels each page's sideways offset and shifts it by its
 * height. swapXY edits the event in place, so the intercept path swaps it back before children see
 * it.
 */
package com.torvevel.lib_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的 ViewPager：页面按纵向排列，触摸事件交换 x/y 后交给 ViewPager 处理
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 把横向排列的页面平移成纵向排列
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one position away are made invisible rather than moved.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The y position is scaled to the width range and x to the height range; with width 1080
        // and height 1920, y 960 becomes x 540.
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swapping again undoes the first swap, since the same event is passed on to the children
        // when it is not intercepted.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
